/*
 * Wraps ViewFlipper's detach so that an IllegalArgumentException thrown from it is caught instead
 * of crashing.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that survives being detached while its internal receiver is already gone.
 */
public class QjFixViewFlipper extends ViewFlipper {

    public QjFixViewFlipper(Context context) {
        super(context);
    }

    public QjFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Exceptions of any other type still pass up to the caller.
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // Only the failing detach is caught; stopFlipping then halts the timed flips.
            stopFlipping();
        }
    }
}
