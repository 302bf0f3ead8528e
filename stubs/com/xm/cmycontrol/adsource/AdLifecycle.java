// Stand-in for the ad-mediation host (outside code that no registry serves): where a plug-in
// reports its ad's events.
package com.xm.cmycontrol.adsource;

public interface AdLifecycle {
    void onAdReady(IAdSource ad, String extra);

    default void onAdReady(IAdSource ad) {
        onAdReady(ad, "");
    }

    void onAdShow(IAdSource ad, String extra);

    default void onAdShow(IAdSource ad) {
        onAdShow(ad, "");
    }

    void onAdClick(IAdSource ad);

    void onAdClose(IAdSource ad);

    void onAdFailed(IAdSource ad, String code, String msg);

    void getReward(IAdSource ad);

    void rewardFailed(IAdSource ad);
}
