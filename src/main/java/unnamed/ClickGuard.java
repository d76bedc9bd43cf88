/*
 * Static debounce that treats a click within 800 ms of the last accepted click as a repeat.
 */
package unnamed;

import android.util.Log;

public class ClickGuard {
    public static long lastClickTime;

    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only accepted clicks update lastClickTime, so clicks at t, t+500 and t+900 ms return
        // false, true, false.
        if (0 < timeD && timeD < 800) {
            Log.w("", "");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** A second click within 800 ms (isDoubleClick) is too fast. */
    public static boolean isFastClick() {
        return isDoubleClick();
    }
}
