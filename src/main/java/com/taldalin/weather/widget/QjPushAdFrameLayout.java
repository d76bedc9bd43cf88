/*
 * A card container that watches touches on their way to its children and reacts to a mainly
 * vertical upward drag of at least 30 pixels. When it sees one, it notifies the registered
 * callback and takes the gesture away from the children. Each down event records the start point,
 * and every later move event is measured from that point.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

/*
  推送广告 定制
 */
public class QjPushAdFrameLayout extends CardView {

    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Receives swipe notifications; the shown code only ever passes true.
     */
    public interface TouchCallback {
        void onVerticalSwipe(boolean isUp);
    }

    /**
     * Raw pixels, since MotionEvent coordinates are in pixels; the upward travel must reach this
     * before a swipe counts.
     */
    private final int verticalMinDistance = 30;
    public float x1 = 0;
    public float x2 = 0;
    public float y1 = 0;
    public float y2 = 0;
    /**
     * Optional; when it is null, a qualifying swipe still intercepts the gesture but no one is
     * notified.
     */
    private TouchCallback mCallbackTouch = null;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context,null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbackTouch(TouchCallback mCallbackTouch) {
        this.mCallbackTouch = mCallbackTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                y2 = ev.getY();
                float xDistance = x2 - x1;
                float yDistance = y2 - y1;

                Log.d(TAG,StringDecoder.decode(new byte[] {}, new byte[] {})+xDistance+StringDecoder.decode(new byte[] {}, new byte[] {})+yDistance);
                // Moves that are horizontal or diagonal, ties included, fall through to the
                // default handling, so the children keep receiving them.
                if(Math.abs(xDistance)>=Math.abs(yDistance)){
                    break;
                }else{
                    // Example: a down at y=200 and a move at y=160 give yDistance -40, which is
                    // upward and at least 30, so it fires; a move to y=180 (-20) does not, and
                    // downward drags never fire.
                    if (yDistance < 0 && Math.abs(yDistance)>=verticalMinDistance){
                        //向上滑动
                        if (mCallbackTouch != null) {
                            mCallbackTouch.onVerticalSwipe(true);
                        }
                        // Returning true makes the framework cancel the child's gesture and send
                        // the rest of it to this view's onTouchEvent, so the callback fires at
                        // most once per gesture.
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
