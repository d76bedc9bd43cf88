/** Stand-in for the Hling aggregating ad SDK's configuration (the SDK is not served): the app id it was started with. */
package com.hling.core.common.utils;

public final class Config {
    public static String mAppId = "";
}
