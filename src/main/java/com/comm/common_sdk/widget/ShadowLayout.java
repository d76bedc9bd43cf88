/*
 * A FrameLayout that draws its shadow through the platform elevation, set once in the constructor;
 * every constructor funnels into the three-argument one.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的容器: 用系统 elevation 画阴影
 */
public class ShadowLayout extends FrameLayout {
    private static final float DEFAULT_ELEVATION_DP = 4f;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 4dp to pixels with the screen density, e.g. 4 × 2.0 = 8px on a density-2
        // screen.
        setElevation(DEFAULT_ELEVATION_DP * getResources().getDisplayMetrics().density);
    }
}
