/** Stand-in for the Halomobi ad SDK's utilities (the SDK is not served): the application context. */
package com.halomobi.ssp.base.utils;

import android.content.Context;

public final class Utils {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
