// Stand-in for the ad-mediation host (outside code that no registry serves).
package com.xm.cmycontrol.adsource;

public interface IRewardVideoAd extends IAdSource {
    void showAd();
}
