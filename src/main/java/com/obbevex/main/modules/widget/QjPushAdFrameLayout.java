/*
 * Card container that watches the touches passing to its children for an upward swipe. ACTION_DOWN
 * records the start point, and each ACTION_MOVE compares the current point with it. A mainly
 * vertical upward move of at least 30 pixels notifies the registered TouchCallback and intercepts
 * the gesture. Every other event falls through to CardView's default interception.
 */
package com.obbevex.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {
    private TouchCallback mCallbackTouch = null;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Threshold in raw pixels, because MotionEvent coordinates are in pixels; it is not scaled by
     * screen density.
     */
    private final int verticalMinDistance = 30;//最小滑动距离
    /**
     * (x1, y1) is the start point and (x2, y2) is the latest point of the current gesture.
     */
    public float x1, x2;//屏幕触控后x坐标的变化
    public float y1, y2;//屏幕触控后y坐标的变化
    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float offsetx , offsety;//判断滑动距离
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                x2 = ev.getX();             //滑动时x坐标
                y2 = ev.getY();             //滑动时y坐标
                offsetx = x2 - x1;              //滑动时偏移了多少
                offsety = y2 - y1;              //滑动时偏移了多少
                // Screen y grows downward, so a negative offsety means the finger moved up.
                // Example: down at (100, 200) and move to (110, 160) give offsetx 10 and offsety
                // -40. Since 10 < 40, -40 < 0 and 40 >= 30, the swipe fires.
                if (Math.abs(offsetx)<Math.abs(offsety) && offsety < 0) {
                    if(Math.abs(offsety)>= verticalMinDistance){
                        if (mCallbackTouch != null) {
                            mCallbackTouch.onSwipeUp(true);
                        }
                        // Returning true takes the gesture away from the children, which receive
                        // ACTION_CANCEL. Later events go to this view's onTouchEvent, so the
                        // callback normally fires once per gesture.
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * With a null callback the swipe is still intercepted, but nothing is notified.
     */
    public void setCallbackTouch(TouchCallback mCallbackTouch) {
        this.mCallbackTouch = mCallbackTouch;
    }

    public interface TouchCallback {
        void onSwipeUp(boolean swipe);
    }


}
