/** Stand-in for the Halomobi ad SDK's log helper (the SDK is not served): writes to the Android log. */
package com.halomobi.ssp.base.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "halomobi";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** The throwable with its stack trace, as text. */
    public static String getThrowable(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
