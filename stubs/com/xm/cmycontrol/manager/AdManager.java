// Stand-in for the ad-mediation host (outside code that no registry serves): its pools of loaded
// native views.
package com.xm.cmycontrol.manager;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {
    public static final List<View> NATIVE_S = new ArrayList<>();
    public static final List<View> NATIVE_Y = new ArrayList<>();

    private AdManager() {
    }

    public static void addNativeS(View view) {
        NATIVE_S.add(view);
    }

    public static void addNativeY(View view) {
        NATIVE_Y.add(view);
    }
}
