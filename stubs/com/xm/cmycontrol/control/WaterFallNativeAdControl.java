// Stand-in for the ad-mediation host (outside code that no registry serves): its waterfall of
// native ads, here a lifecycle that logs each event.
package com.xm.cmycontrol.control;

import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IAdSource;
import com.ym.sdk.utils.LogUtil;

public class WaterFallNativeAdControl implements AdLifecycle {
    private static final String TAG = "WaterFall";

    private void log(String event, IAdSource ad, String extra) {
        LogUtil.i(TAG, event + " " + ad.getClass().getSimpleName() + " " + ad.getPosId() + " " + extra);
    }

    /**
     * Records an event without the lifecycle's handling of it.
     */
    public void reportEventOnly(String event, IAdSource ad, String extra) {
        log("report " + event, ad, extra);
    }

    public void handleCloseEvent() {
        LogUtil.i(TAG, "handle close");
    }

    @Override
    public void onAdReady(IAdSource ad, String extra) {
        log("onAdReady", ad, extra);
    }

    @Override
    public void onAdShow(IAdSource ad, String extra) {
        log("onAdShow", ad, extra);
    }

    @Override
    public void onAdClick(IAdSource ad) {
        log("onAdClick", ad, "");
    }

    @Override
    public void onAdClose(IAdSource ad) {
        log("onAdClose", ad, "");
    }

    @Override
    public void onAdFailed(IAdSource ad, String code, String msg) {
        log("onAdFailed", ad, code + " " + msg);
    }

    @Override
    public void getReward(IAdSource ad) {
        log("getReward", ad, "");
    }

    @Override
    public void rewardFailed(IAdSource ad) {
        log("rewardFailed", ad, "");
    }
}
