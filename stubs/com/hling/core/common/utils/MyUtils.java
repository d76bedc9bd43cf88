/** Stand-in for the Hling aggregating ad SDK's utilities (the SDK is not served): the application context. */
package com.hling.core.common.utils;

import android.content.Context;

public final class MyUtils {
    public static Context getContext() {
        return com.halomobi.ssp.base.utils.Utils.getContext();
    }

    /** The screen size in pixels (width, height), or in dp when asked. */
    public static int[] getScreenSize(Context context, boolean dp) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = dp ? metrics.density : 1f;
        return new int[]{(int) (metrics.widthPixels / scale), (int) (metrics.heightPixels / scale)};
    }

    /** The screen width in dp. */
    public static float getScreenWidthDip(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
