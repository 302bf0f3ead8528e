/*
 * Adapts a vivo unified banner to the IBannerAd contract. init only stores the activity, callback
 * sink and position id, and loadAd does nothing, so the SDK request happens inside showAd. Each
 * showAd builds fresh params, replaces any earlier banner and starts a new load. The SDK then
 * calls back into this object, which forwards ready, show, close, click and failure to lifecycle
 * and adds the delivered view to the container remembered by the last showAd.
 */
package ad.vivo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IBannerAd;
import com.ym.sdk.utils.LogUtil;

public class VivoBannerAd implements IBannerAd , UnifiedVivoBannerAdListener {
    public String posId = "";
    public Activity activity;
    public ViewGroup container;
    public AdLifecycle lifecycle;
    public UnifiedVivoBannerAd bannerAD;

    @Override
    public void init(Activity context, AdLifecycle lifecycle, String posId) {
        this.activity = context;
        this.lifecycle = lifecycle;
        this.posId = posId;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void showAd(ViewGroup container) {
        // Stored before the load starts because onAdReady, which arrives later, adds the returned
        // view here.
        this.container = container;
        // The 120-second refresh interval is the only option set on top of the position id.
        AdParams params = new AdParams.Builder(posId)
                .setRefreshIntervalSeconds(120).build();

        // The previous banner stops refreshing and leaves its container, so banners don't pile up.
        if (bannerAD != null) {
            bannerAD.destroy();
        }
        bannerAD = new UnifiedVivoBannerAd(activity, params, this);
        bannerAD.loadAd();

    }

    @Override
    public String getADSourceName() {
        return "v";
    }

    @Override
    public void onAdReady(View bannerView) {
        // Readiness is reported before the view is attached, and a null view still counts as ready
        // but adds nothing to the container.
        lifecycle.onAdReady(this, "");
        if (bannerView != null) {
            container.addView(bannerView);
        }
    }

    @Override
    public void onAdShow() {
        lifecycle.onAdShow(this, "");
    }

    @Override
    public void onAdClose() {
        lifecycle.onAdClose(this);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        LogUtil.e("vivoad", "banner onAdFailed errMsg = " + error.getMsg() + ", errCode: " + error.getCode());
        // A null SDK message becomes an empty string on this path, and the numeric code is sent as
        // text; for example, code 402 becomes "402".
        String errorMsg = error.getMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        lifecycle.onAdFailed(this, String.valueOf(error.getCode()), errorMsg);
    }

    @Override
    public void onAdClick() {
        lifecycle.onAdClick(this);
    }

    @Override
    public String getPosId() {
        return posId;
    }
}
