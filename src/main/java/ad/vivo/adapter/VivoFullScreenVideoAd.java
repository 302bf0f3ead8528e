/*
 * Wraps a vivo unified interstitial, used in video mode, as the IFullScreenVideoAd contract. init
 * prepares a params builder for the position id. loadAd creates a new interstitial from it,
 * registers this object as both ad listener and media listener, and starts the video load. showAd
 * then plays it on the stored activity, so loadAd must run first or interstitialAd is still null.
 * Show is reported to lifecycle when video playback starts, not when the SDK reports the ad shown.
 * Ready, close, click and load failure are forwarded directly, and other playback events are only
 * logged.
 */
package ad.vivo.adapter;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IFullScreenVideoAd;
import com.ym.sdk.utils.LogUtil;

public class VivoFullScreenVideoAd implements IFullScreenVideoAd , UnifiedVivoInterstitialAdListener, MediaListener {
    public String posId;
    /**
     * Built once in init and reused, so every loadAd builds identical params from the same
     * position id.
     */
    public AdParams.Builder paramsBuilder;
    public AdLifecycle lifecycle;
    public Activity activity;
    public UnifiedVivoInterstitialAd interstitialAd;

    @Override
    public void init(Activity activity, AdLifecycle lifecycle, String posId) {
        LogUtil.d("vivoad", "VIVO FullScreenVideo id: " + posId);
        this.lifecycle = lifecycle;
        this.activity = activity;
        paramsBuilder = new AdParams.Builder(posId);
        this.posId = posId;
    }

    @Override
    public void loadAd() {
        LogUtil.d("vivoad", "插屏视频 load");
        // Each load creates a new instance and overwrites the reference, so showAd plays the most
        // recent load.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, paramsBuilder.build(), this);
        interstitialAd.setMediaListener(this);
        interstitialAd.loadVideoAd();
    }

    @Override
    public void showAd() {
        LogUtil.d("vivoad", "插屏视频 show");
        interstitialAd.showVideoAd(activity);
    }

    @Override
    public String getADSourceName() {
        return "v";
    }

    @Override
    public void onAdReady() {
        LogUtil.d("vivoad", "插屏视频加载成功");
        lifecycle.onAdReady(this, "");
    }


    @Override
    public void onAdShow() {
        // Only logged here; lifecycle.onAdShow is sent from onVideoStart instead, so a show is
        // counted once playback begins.
        LogUtil.d("vivoad", "插屏视频展示成功");
    }

    @Override
    public void onAdClose() {
        LogUtil.d("vivoad", "插屏视频关闭");
        lifecycle.onAdClose(this);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        LogUtil.e("vivoad","插屏视频加载失败 ErrorMsg: " + error.getMsg() + "  ErrorCode: " + error.getCode());
        // A null SDK message becomes an empty string, and the code is passed as its decimal text.
        String errorMsg = error.getMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), errorMsg);
    }

    @Override
    public void onAdClick() {
        LogUtil.d("vivoad", "插屏视频被点击");
        lifecycle.onAdClick(this);
    }

    @Override
    public void onVideoStart() {
        LogUtil.d("vivoad","插屏视频开始播放");
        lifecycle.onAdShow(this, "");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoPlay() {
        LogUtil.d("vivoad","插屏视频播放");
    }

    @Override
    public void onVideoPause() {
        LogUtil.d("vivoad","插屏视频暂停播放");
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        // Playback errors are only logged and do not reach lifecycle, unlike load failures in
        // onAdFailed.
        LogUtil.d("vivoad","插屏视频播放错误");
    }

    @Override
    public void onVideoCompletion() {
        LogUtil.d("vivoad","插屏视频播放完成");
    }

    @Override
    public String getPosId() {
        return posId;
    }
}
