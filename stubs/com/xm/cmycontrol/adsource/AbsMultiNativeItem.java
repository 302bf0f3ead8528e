// Stand-in for the ad-mediation host (outside code that no registry serves): one ad of a
// multi-native load, reporting to the AbsMultiNative that owns it.
package com.xm.cmycontrol.adsource;

import android.app.Activity;

public abstract class AbsMultiNativeItem {
    protected final Activity mActivity;
    protected final String mPosId;
    protected AbsMultiNative mOwner;

    public AbsMultiNativeItem(Activity activity, String posId, boolean overlay) {
        mActivity = activity;
        mPosId = posId;
    }

    public void setOwner(AbsMultiNative owner) {
        mOwner = owner;
    }

    public abstract void loadAd();
}
