/*
 * Adapts a vivo unified native express ad to INativeAd, keeping load and display separate. loadAd
 * creates and starts the SDK request on the UI thread. onAdReady keeps the delivered express view,
 * attaches this object as its media listener and reports ready. showAd later moves that kept view
 * into the given container, and reports a failure if no view is held. A close destroys and drops
 * the view, so each display after a close needs a new load. Load failures and video errors both go
 * to lifecycle.onAdFailed, and onAdShow also notifies NativeAdContainerHelper with the current
 * container.
 */
package ad.vivo.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.INativeAd;
import com.xm.cmycontrol.utils.AdUtils;
import com.ym.sdk.utils.LogUtil;

public class VivoNativeAd implements INativeAd, UnifiedVivoNativeExpressAdListener, MediaListener {
    public String posId = "";
    public Activity activity;
    public ViewGroup container;
    public AdLifecycle lifecycle;
    public UnifiedVivoNativeExpressAd nativeAd;
    /**
     * Configured once in init with video policy 1 and express width 300, then reused by every
     * loadAd.
     */
    public AdParams.Builder paramsBuilder;
    public VivoNativeExpressView expressView;

    @Override
    public void init(Activity context, AdLifecycle lifecycle, String posId) {
        this.lifecycle = lifecycle;
        this.activity = context;
        this.posId = posId;
        paramsBuilder = new AdParams.Builder(posId);
        paramsBuilder.setVideoPolicy(1);
        paramsBuilder.setNativeExpressWidth(300);
    }

    @Override
    public void loadAd() {
        // The SDK object is created and loaded inside runOnUiThread, so the request can start
        // after loadAd has returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // VivoNativeAd.this is needed because a plain this here would be the Runnable, not
                // the listener.
                nativeAd = new UnifiedVivoNativeExpressAd(activity, paramsBuilder.build(), VivoNativeAd.this);
                nativeAd.loadAd();
            }
        });


    }

    @Override
    public void showAd(ViewGroup container) {
        this.container = container;
        // A null view means nothing has loaded yet, or the last ad was closed and destroyed.
        if(expressView != null) {
            // A view can have only one parent, so it is detached from any earlier container first;
            // otherwise Android's addView throws IllegalStateException.
            ViewParent parent = expressView.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup)parent).removeView(expressView);
            }
            AdUtils.findCloseViewAndRemoveForViVo(activity);
            container.addView(expressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // The code "null" and this message are fixed strings, the same pair onAdReady sends
            // for a null view.
            lifecycle.onAdFailed( this, "null","ad is null");
        }

    }

    @Override
    public String getADSourceName() {
        return "v";
    }

    /**
     * Reached for playback errors of the express view registered in onAdReady, and reported
     * through the same onAdFailed path as load failures.
     */
    @Override
    public void onVideoError(VivoAdError error) {
        LogUtil.e("vivoad", "native show failed, errorMsg = " + error.getMsg() + ", errorCode: "
                + error.getCode());
        String errorMsg = error.getMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), errorMsg);
    }

    @Override
    public void onVideoCompletion() {

    }

    @Override
    public void onVideoPlay() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        if (vivoNativeExpressView != null) {
            // A view from an earlier load is destroyed, so its player is released.
            if (expressView != null) {
                expressView.destroy();
            }
            // Only the latest delivered view is kept, so only the latest load can be shown.
            this.expressView = vivoNativeExpressView;
            expressView.setMediaListener(this);
            lifecycle.onAdReady( this, "");
        } else {
            lifecycle.onAdFailed( this, "null","ad is null");
        }
    }

    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        lifecycle.onAdShow( this, "");
        // Passes the container from the most recent showAd to the helper, after lifecycle has
        // heard of the show.
        NativeAdContainerHelper.INSTANCE.onAdShown(container);
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        lifecycle.onAdClose(this);
        // Destroying and clearing the view after notifying lifecycle means a later showAd reports
        // failure until onAdReady delivers a new view.
        if(expressView!= null) {
            expressView.destroy();
            expressView = null;
        }

    }

    @Override
    public void onAdFailed(VivoAdError error) {
        LogUtil.e("vivoad", "native load failed, errorMsg = " + error.getMsg() + ", errorCode: "
                + error.getCode());
        String errorMsg = error.getMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), errorMsg);
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

        lifecycle.onAdClick(this);
    }

    @Override
    public String getPosId() {
        return posId;
    }
}
