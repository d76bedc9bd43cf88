/** Stand-in for the rich ad SDK's device sizes (the SDK is not served): the screen's width and dp in pixels. */
package com.rich.adcore.utils;

import android.content.res.Resources;

public final class RcDeviceUtils {
    private RcDeviceUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
