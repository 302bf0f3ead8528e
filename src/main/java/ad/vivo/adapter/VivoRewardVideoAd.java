/*
 * Adapts a vivo unified reward video to IRewardVideoAd and collapses the SDK's separate verify,
 * error and close events into one reward outcome per playback. loadAd creates a fresh SDK object
 * with this object as both ad and media listener. showAd plays it, or reports rewardFailed at once
 * if nothing was loaded. The three flags shared by the callbacks depend on event order.
 * onVideoStart reopens closeAllowed and clears outcomeReported, and onAdClose consumes the flags
 * once, ignoring repeated closes until the next start.
 */
package ad.vivo.adapter;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IRewardVideoAd;
import com.ym.sdk.utils.LogUtil;

/**
 * Reward adapter. onRewardVerify only sets a flag; on close, that flag becomes either getReward or
 * rewardFailed (unless a playback error already reported rewardFailed), followed by onAdClose.
 */
public class VivoRewardVideoAd implements IRewardVideoAd, UnifiedVivoRewardVideoAdListener, MediaListener {
    public String posId = "";
    public AdLifecycle lifecycle;
    public Activity activity;
    public UnifiedVivoRewardVideoAd rewardAd;
    public AdParams.Builder paramsBuilder;
    /**
     * Set only by onRewardVerify. It is cleared whenever onAdClose turns it into getReward, so one
     * verification pays out at most once; a playback error also clears it.
     */
    public boolean rewardVerified = false;
    /**
     * Starts true so the first close is handled even if onVideoStart never arrived. onAdClose
     * clears it and only onVideoStart sets it again, so a duplicate close reports nothing, not
     * even onAdClose.
     */
    public boolean closeAllowed = true;
    /**
     * Set when a playback error has already reported rewardFailed, so the close that follows
     * reports only onAdClose. Cleared by onVideoStart.
     */
    public boolean outcomeReported = false;
    @Override
    public void init(Activity context, AdLifecycle lifecycle, String posId) {
        this.lifecycle = lifecycle;
        this.activity = context;
        this.posId = posId;
        paramsBuilder = new AdParams.Builder(posId);
    }

    @Override
    public void loadAd() {
        rewardAd = new UnifiedVivoRewardVideoAd(activity, paramsBuilder.build(), this);
        // The media listener routes onVideoStart and onVideoError, which drive the flags, to this
        // object.
        rewardAd.setMediaListener(this);
        rewardAd.loadAd();
    }

    @Override
    public void showAd() {
        if(rewardAd != null) {
            rewardAd.showAd(activity);
        } else {
            // With no loaded ad, the request ends at once as a failed reward, and no close follows
            // from this path.
            lifecycle.rewardFailed(this);
        }
    }

    @Override
    public String getADSourceName() {
        return "v";
    }

    @Override
    public void onAdReady() {
        lifecycle.onAdReady(this, "");
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose() {
        // Example: start, verify, close sends getReward then onAdClose, and a second close stops
        // here. Start, error, close sends onAdFailed and rewardFailed from the error, then only
        // onAdClose.
        if(!closeAllowed)return;
        closeAllowed = false;
        if(rewardVerified) {
            rewardVerified = false;
            lifecycle.getReward(this);
        } else if (!outcomeReported) {
            lifecycle.rewardFailed(this);
        }
        lifecycle.onAdClose(this);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        LogUtil.e("vivoad", "reward load failed, errorMsg = " + error.getMsg() + ", errorCode: "
                + error.getCode());
        String errorMsg = error.getMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        // Load failures leave all three flags untouched.
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), errorMsg);
    }

    @Override
    public void onAdClick() {
        lifecycle.onAdClick(this);
    }

    @Override
    public void onVideoStart() {
        closeAllowed = true;
        outcomeReported = false;
        lifecycle.onAdShow(this, "");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoPlay() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoError(VivoAdError error) {
        LogUtil.e("vivoad", "reward video show failed, errorMsg = " + error.getMsg() + ", errorCode: "
                + error.getCode());
        String errorMsg = error.getMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), errorMsg);
        // A playback error sends both a failure and rewardFailed to lifecycle, and that outcome
        // stands for the close that follows.
        lifecycle.rewardFailed(this);
        // Clearing a verification that arrived before the error keeps the close that follows from
        // paying a reward.
        rewardVerified = false;
        outcomeReported = true;
    }

    @Override
    public void onVideoCompletion() {

    }

    @Override
    public void onRewardVerify() {
        rewardVerified = true;
    }

    @Override
    public String getPosId() {
        return posId;
    }
}
