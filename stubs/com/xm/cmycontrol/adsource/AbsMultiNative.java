// Stand-in for the ad-mediation host (outside code that no registry serves): a native ad source
// that can load several ads at once, one AbsMultiNativeItem each.
package com.xm.cmycontrol.adsource;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public abstract class AbsMultiNative implements INativeAd {
    private Activity mActivity;
    private AdLifecycle mAdLifecycle;
    private String mPosId = "";
    private boolean showMultiNative;

    @Override
    public void init(Activity activity, AdLifecycle lifecycle, String posId) {
        mActivity = activity;
        mAdLifecycle = lifecycle;
        mPosId = posId;
        initAd();
    }

    public Activity getMActivity() {
        return mActivity;
    }

    public AdLifecycle getMAdLifecycle() {
        return mAdLifecycle;
    }

    public String getMPosId() {
        return mPosId;
    }

    /**
     * The host's multi-native setting for this source; set before init.
     */
    public boolean isShowMultiNative() {
        return showMultiNative;
    }

    public void setShowMultiNative(boolean showMultiNative) {
        this.showMultiNative = showMultiNative;
    }

    /**
     * The configured ids, split on commas.
     */
    public List<String> getMultiIds(String ids) {
        return Arrays.asList(ids.split(","));
    }

    public void loadMultiNative() {
        for (String id : getMultiIds(getMPosId())) {
            AbsMultiNativeItem item = createMultiNativeItem(id);
            item.setOwner(this);
            item.loadAd();
        }
    }

    public abstract void initAd();

    public abstract Object transformNativeItemObj(Object obj);

    public abstract boolean isOverlayNative();

    public abstract AbsMultiNativeItem createMultiNativeItem(String posId);

    public abstract void onMultiNativeAdReady(AbsMultiNativeItem nativeItem, Object obj);

    public abstract void onMultiNativeAdShow(AbsMultiNativeItem nativeItem);

    public abstract void onMultiNativeAdClick(AbsMultiNativeItem nativeItem);

    public abstract void onMultiNativeAdClose(AbsMultiNativeItem nativeItem);

    public abstract void onMultiNativeAdFailed(AbsMultiNativeItem nativeItem, String errCode, String errMsg);
}
