// Stand-in for the ad-mediation host (outside code that no registry serves).
package com.xm.cmycontrol.adsource;

import android.view.ViewGroup;

public interface INativeAd extends IAdSource {
    void showAd(ViewGroup container);
}
