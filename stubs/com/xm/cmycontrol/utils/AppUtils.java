// Stand-in for the ad-mediation host (outside code that no registry serves).
package com.xm.cmycontrol.utils;

import android.app.Activity;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }
}
