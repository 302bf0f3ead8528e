// Stand-in for the host SDK's base (outside code that no registry serves): what a registrar tells
// the router about one module.
package com.ym.sdk.router;

public interface IRegisterRouter {
    Integer getLevel();

    String getName();

    String getSdkClass();

    /**
     * A JSON object from base interface names to the classes that implement them.
     */
    String getPluginClass();
}
