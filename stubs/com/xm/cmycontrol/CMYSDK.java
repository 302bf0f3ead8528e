// Stand-in for the ad-mediation host (outside code that no registry serves): its settings.
package com.xm.cmycontrol;

public final class CMYSDK {
    private static int routeAdObjNum;
    private static int overlayNativeNum;

    private CMYSDK() {
    }

    public static int getRouteAdObjNum() {
        return routeAdObjNum;
    }

    public static int getOverlayNativeNum() {
        return overlayNativeNum;
    }

    public static void setNativeNums(int routeAdObjNum, int overlayNativeNum) {
        CMYSDK.routeAdObjNum = routeAdObjNum;
        CMYSDK.overlayNativeNum = overlayNativeNum;
    }
}
