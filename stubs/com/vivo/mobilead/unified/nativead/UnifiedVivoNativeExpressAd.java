// Stand-in for the vivo ad SDK (outside code that no registry serves): a native express request.
// It serves a new blank view; shows, clicks and closes come through the listener.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = VivoAdError.checkLoad(params);
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady(new VivoNativeExpressView(activity));
        }
    }
}
