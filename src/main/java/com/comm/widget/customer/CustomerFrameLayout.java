/*
 * Steers touch interception for its parent. On a press it asks the parent not to intercept; during
 * a drag that is more vertical than horizontal it lets the parent intercept again. Vertical
 * scrolls therefore still reach the parent, while horizontal ones stay with the children.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame whose horizontal drags are kept from the parent list (it holds a horizontally scrolling chart).
 */
public class CustomerFrameLayout extends FrameLayout {
    private float mDownX;
    private float mDownY;

    public CustomerFrameLayout(Context context) {
        super(context);
    }

    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null
                && Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
            // Compares total travel since the press, e.g. 30px down and 10px across hands the
            // gesture back to the parent.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
