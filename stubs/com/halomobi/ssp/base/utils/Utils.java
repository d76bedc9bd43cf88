/** Stand-in for the Halomobi ad SDK's utilities (the SDK is not served): the application context, the screen size, main-thread posts. */
package com.halomobi.ssp.base.utils;

import android.content.Context;

public final class Utils {
    /** The screen size in pixels (width, height), or in dp when asked. */
    public static int[] getScreenSize(boolean dp) {
        android.util.DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float scale = dp ? metrics.density : 1f;
        return new int[]{(int) (metrics.widthPixels / scale), (int) (metrics.heightPixels / scale)};
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }

    /** Nothing is cached ahead (the video cache stand-in caches nothing). */
    public static void preCache(String url) {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
