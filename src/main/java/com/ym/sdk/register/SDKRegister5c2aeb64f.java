/*
 * Supplies fixed registration data for ViVoSDK, binding the IApp and IUser interfaces.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

final public class SDKRegister5c2aeb64f implements IRegisterRouter {
    @Override
    public Integer getLevel() {
        // Level 1 is the lowest of the registers shown; the rest return 50 or Integer.MAX_VALUE.
        return 1;
    }

    @Override
    public String getName() {
        return "ViVoSDK";
    }

    @Override
    public String getSdkClass() {
        return "com.ym.sdk.vivo.ViVoSDK";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.vivo.ViVoSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.vivo.ViVoSDKUser\"}";
    }
}
