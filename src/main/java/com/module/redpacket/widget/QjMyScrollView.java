/*
 * Extends NestedScrollView to forward its scroll positions and touch state to a single
 * ScrollListener set through setOnScrollChanged. With no listener set, it behaves exactly like the
 * plain view.
 */
package com.module.redpacket.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that tells its listener where it scrolled to and whether a finger is on it.
 */
public class QjMyScrollView extends NestedScrollView {

    public interface ScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);

        void onTouch(boolean isTouch);
    }

    private ScrollListener listener;

    public QjMyScrollView(Context context) {
        super(context);
    }

    public QjMyScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjMyScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChanged(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super, so the view has already moved by the time the listener receives the
        // new and old positions.
        if (listener != null) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener != null) {
            int action = ev.getActionMasked();
            // Every move reports true again, so the listener gets repeated calls while the finger
            // stays down; other actions, such as a second pointer, report nothing.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                listener.onTouch(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.onTouch(false);
            }
        }
        // Always passes the event on, so scrolling itself is unchanged; only events that reach
        // this view's own onTouchEvent get reported.
        return super.onTouchEvent(ev);
    }
}
