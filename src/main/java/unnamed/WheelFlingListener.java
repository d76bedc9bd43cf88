/*
 * Gesture listener that turns a fling into a WheelView fling using only the vertical velocity. It
 * returns true so the fling counts as handled, and other gestures keep the default behaviour.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.comm.widget.timepick.wheel.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        this.wheelView.fling(velocityY);
        return true;
    }
}
