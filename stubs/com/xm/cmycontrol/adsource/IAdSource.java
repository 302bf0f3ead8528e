// Stand-in for the ad-mediation host (outside code that no registry serves): what every ad
// source plug-in is.
package com.xm.cmycontrol.adsource;

import android.app.Activity;

public interface IAdSource {
    void init(Activity activity, AdLifecycle lifecycle, String posId);

    void loadAd();

    String getADSourceName();

    String getPosId();
}
