/**
 * Stand-in for the rich ad SDK's round-corner ConstraintLayout (the SDK is not served): a plain ConstraintLayout
 * whose corner radii (top-left, top-right, bottom-right, bottom-left, two values each) are all 0, so nothing is clipped.
 */
package com.rich.adcore.widget.corners.widget.rc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RCConstraintLayout extends ConstraintLayout {
    public final Helper mRCHelper = new Helper();

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs a change of the corners' look now. */
    protected void toOut(Runnable action) {
        action.run();
    }

    public static class Helper {
        public final float[] radii = new float[8];
    }
}
