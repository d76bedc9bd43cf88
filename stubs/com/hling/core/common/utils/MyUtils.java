/** Stand-in for the Hling aggregating ad SDK's utilities (the SDK is not served): the application context. */
package com.hling.core.common.utils;

import android.content.Context;

public final class MyUtils {
    public static Context getContext() {
        return com.halomobi.ssp.base.utils.Utils.getContext();
    }
}
