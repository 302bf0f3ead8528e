// Stand-in for the ad-mediation host (outside code that no registry serves): the multi-size
// waterfall, of which the plug-ins use only reportEventOnly.
package com.xm.cmycontrol.control;

import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IAdSource;

public abstract class WaterFallNativeAdMultiSizeControl implements AdLifecycle {
    public abstract void reportEventOnly(String event, IAdSource ad, String extra);
}
