/*
 * A MagicIndicator that asks its parent not to intercept each time a touch event passes through
 * its own interception check. It then returns the MagicIndicator's usual interception result.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A MagicIndicator that does not take horizontal swipes from its parent (the news channel bar).
 */
public class NoScrollMagicIndicator extends MagicIndicator {
    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The request is made before the superclass decides, whatever that decision turns out to
        // be.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
