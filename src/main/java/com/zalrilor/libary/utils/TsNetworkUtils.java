/*
 * A static-only helper whose four checks all end in NetworkHelper.isConnected; they differ only in
 * name and in whether the caller passes a context.
 */
package com.zalrilor.libary.utils;

import android.content.Context;

import unnamed.AppContextHolder;
import unnamed.NetworkHelper;

/** Network availability. */
public final class TsNetworkUtils {
    /**
     * The private constructor means the class is never instantiated.
     */
    private TsNetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkHelper.isConnected(context);
    }

    /** with the app's context */
    public static boolean isConnected() {
        // Uses the context kept in AppContextHolder, so the caller needs no context of its own.
        return NetworkHelper.isConnected(AppContextHolder.appContext);
    }

    public static boolean isConnected(Context context) {
        return NetworkHelper.isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkHelper.isConnected(context);
    }
}
