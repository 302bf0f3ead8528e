/*
 * Wraps one native express request for a source that loads several ads at once. loadAd builds the
 * request parameters, then creates and loads the SDK object on the UI thread. Each listener
 * callback is passed to mOwner together with this item, so the owner can tell its items apart.
 * Every callback dereferences mOwner, so the owner must be set before the SDK can call back.
 */
package ad.vivo.adapter;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xm.cmycontrol.adsource.AbsMultiNativeItem;

/**
 * One native express ad of a multi-native load: it loads with the parameters VivoNativeAd uses and
 * hands each SDK callback to its owner.
 */
public class ViVoNativeItem extends AbsMultiNativeItem implements UnifiedVivoNativeExpressAdListener {
    public UnifiedVivoNativeExpressAd nativeAd;

    public ViVoNativeItem(Activity activity, String posId, boolean overlay) {
        super(activity, posId, overlay);
    }

    @Override
    public void loadAd() {
        final AdParams params = new AdParams.Builder(mPosId).setVideoPolicy(1).setNativeExpressWidth(300).build();
        // nativeAd is assigned only when this runnable runs on the UI thread, so until then it
        // stays null or holds the previous request; each loadAd replaces it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nativeAd = new UnifiedVivoNativeExpressAd(mActivity, params, ViVoNativeItem.this);
                nativeAd.loadAd();
            }
        });
    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        // A ready call without a view is turned into a failure with code "null" and message "ad is
        // null", so the owner always hears either ready or failed.
        if (vivoNativeExpressView != null) {
            mOwner.onMultiNativeAdReady(this, vivoNativeExpressView);
        } else {
            mOwner.onMultiNativeAdFailed(this, "null", "ad is null");
        }
    }

    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        mOwner.onMultiNativeAdShow(this);
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        mOwner.onMultiNativeAdClose(this);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        String errorMsg = error.getMsg();
        // A null message is passed on as empty text, so VivoAdError(7, null) reaches the owner as
        // "7" and "".
        if (errorMsg == null) {
            errorMsg = "";
        }
        mOwner.onMultiNativeAdFailed(this, String.valueOf(error.getCode()), errorMsg);
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        mOwner.onMultiNativeAdClick(this);
    }
}
