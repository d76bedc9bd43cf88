/*
 * Forwards the container's window lifecycle to one AdViewStatusListener. Attach, detach, focus and
 * window visibility each call the matching listener method after the ConstraintLayout's own
 * handling. With no listener set the events are dropped, so a listener set later misses events
 * that have already passed. Setting a new listener replaces the old one.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AdViewStatusListener;

/**
 * A ConstraintLayout that holds an ad and tells its AdViewStatusListener of its window events (attached, detached, focus,
 * visibility), so that the ad can pause, resume or release itself.
 */
public class AdConstraintLayoutContainer extends ConstraintLayout {
    private AdViewStatusListener viewStatusListener;

    public AdConstraintLayoutContainer(Context context) {
        super(context);
    }

    public AdConstraintLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdConstraintLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewStatusListener(AdViewStatusListener listener) {
        this.viewStatusListener = listener;
    }

    public AdViewStatusListener getViewStatusListener() {
        return viewStatusListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach can each fire many times, e.g. when a list recycles the container, so
        // the listener sees repeated pairs.
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) {
            // The value passed is the window's visibility (View.VISIBLE, INVISIBLE or GONE), not
            // the container's own.
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }
}
