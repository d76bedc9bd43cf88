/*
 * Reports the start and end of each touch gesture inside this frame to an optional listener, while
 * every event passes on unchanged.
 */
package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Container of a floating ad; tells a listener when a touch on it starts and ends (so pull-to-refresh can pause). */
public class FloatAdLayout extends FrameLayout {

    public interface FloatTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    private FloatTouchListener floatTouchListener;

    public FloatAdLayout(Context context) {
        super(context);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        this.floatTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (floatTouchListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                floatTouchListener.onTouchDown();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                floatTouchListener.onTouchUp();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
