/*
 * Supplies fixed registration data for AdAppSdk, which shares the com.ym.sdk.ymad package with
 * AdSDK.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

/**
 * 注册AdAppSdk
 */
final public class SDKRegister704bd044a implements IRegisterRouter {
    @Override
    public Integer getLevel() {
        return 50;
    }

    @Override
    public String getName() {
        return "AdAppSdk";
    }

    @Override
    public String getSdkClass() {
        // The SDK class is AdApplication, not the com.ym.sdk.ymad.AdSDK class that the AdSDK
        // register names.
        return "com.ym.sdk.ymad.AdApplication";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.ymad.AdAppSdkApp\"}";
    }
}
