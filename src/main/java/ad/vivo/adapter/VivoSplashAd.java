/*
 * Adapts a vivo unified splash ad to ISplashAd, where loading and display happen together. loadAd
 * does nothing. showAd stores the activity and container, builds params with a 5000 ms fetch
 * timeout and an orientation matching the activity, then starts the SDK load. When the SDK
 * delivers the view, onAdReady clears the container, makes it visible and adds the view. Skip and
 * time-over both report close and then hide the view and container through dismissSplashView.
 * Clicks reach lifecycle after a 200 ms delay, and a load failure destroys the SDK object before
 * it is reported.
 */
package ad.vivo.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.ISplashAd;
import com.xm.cmycontrol.utils.AppUtils;
import com.xm.cmycontrol.utils.UIHandler;
import com.ym.sdk.utils.LogUtil;

public class VivoSplashAd implements ISplashAd , UnifiedVivoSplashAdListener {
    public String posId = "";
    public Activity activity;
    public AdLifecycle lifecycle;
    public View adView;
    public ViewGroup container;
    public UnifiedVivoSplashAd splashAd;

    @Override
    public void init(Activity context, AdLifecycle lifecycle, String posId) {
        LogUtil.d("vivoad", "VIVO Splash Id: " + posId);
        this.lifecycle = lifecycle;
        this.activity = context;
        this.posId = posId;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        LogUtil.d("vivoad", "splash show");
        // Replaces the activity from init, so the splash is built on the activity passed to this
        // call.
        this.activity = activity;
        this.container = container;
        AdParams.Builder paramsBuilder = new AdParams.Builder(posId);
        paramsBuilder.setFetchTimeout(5000);

        String appname = AppUtils.getAppName(this.activity);
        if (appname.length()>5) {
            appname.substring(0, 4);
        }
        // Only SCREEN_ORIENTATION_LANDSCAPE selects 2; every other requested orientation,
        // including sensor or reverse landscape, selects 1.
        if (this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            paramsBuilder.setSplashOrientation(2);
        } else {
            paramsBuilder.setSplashOrientation(1);
        }

        splashAd = new UnifiedVivoSplashAd(this.activity, this, paramsBuilder.build());
        splashAd.loadAd();
    }

    @Override
    public String getADSourceName() {
        return "v";
    }

    private void reportClick() {
        lifecycle.onAdClick(this);
    }

    @Override
    public void onAdReady(View view) {
        LogUtil.d("vivoad", "splash onAdReady");
        // Readiness is reported before the view is attached, and removeAllViews leaves the splash
        // as the container's only child.
        lifecycle.onAdReady(this, "");
        this.adView = view;
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onAdShow() {
        LogUtil.d("vivoad", "splash 广告展示成功");
        lifecycle.onAdShow(this, "");
    }

    @Override
    public void onAdClick() {
        // The click is posted through UIHandler and reported 200 ms later, outside the SDK
        // callback, using the lifecycle held at that time.
        UIHandler.INSTANCE.postDelay(() -> {
            reportClick();
        }, 200L);
        LogUtil.d("vivoad", "splash 广告被点击");
    }

    @Override
    public void onAdSkip() {
        LogUtil.d("vivoad", "splash 广告关闭！");
        // Close reaches lifecycle before the splash view is removed.
        lifecycle.onAdClose(this);
        dismissSplashView();

    }

    @Override
    public void onAdTimeOver() {
        LogUtil.d("vivoad", "splash 到时关闭！");
        lifecycle.onAdClose(this);
        dismissSplashView();
    }


    public final void dismissSplashView() {
        // The null check makes a second dismissal, such as a time-over after a skip, do nothing,
        // and adView is cleared so the view is not removed twice.
        if (adView != null) {
            adView.setVisibility(View.GONE);
            container.removeView(adView);
            container.setVisibility(View.GONE);
            adView = null;
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        LogUtil.d("vivoad", "splash 广告加载失败，ErrorMsg: " + error.getMsg() + "  ErrorCode: " + error.getCode());
        // The SDK object is destroyed before lifecycle hears of the failure; the splashAd field
        // still refers to it afterwards.
        if (splashAd != null) {
            splashAd.destroy();
        }
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), error.getMsg());

    }

    @Override
    public String getPosId() {
        return posId;
    }
}
