// Stand-in for the vivo ad SDK (outside code that no registry serves): a splash request. It
// serves a blank view; clicks, skips and time-overs come through the listener.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private boolean destroyed;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public AdParams getParams() {
        return params;
    }

    public void loadAd() {
        VivoAdError error = VivoAdError.checkLoad(params);
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady(new View(activity));
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
