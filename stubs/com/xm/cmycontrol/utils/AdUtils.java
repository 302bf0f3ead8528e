// Stand-in for the ad-mediation host (outside code that no registry serves).
package com.xm.cmycontrol.utils;

import android.app.Activity;

public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Nothing of this stand-in leaves a close view behind, so there is nothing to remove.
     */
    public static void findCloseViewAndRemoveForViVo(Activity activity) {
    }
}
