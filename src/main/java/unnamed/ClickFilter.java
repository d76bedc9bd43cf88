/*
 * Debounces clicks: isFastClick returns true for any click within 800 ms of the last accepted one,
 * and the accepted time lives in one static field shared by all callers.
 */
package unnamed;

import android.util.Log;

public class ClickFilter {
    public static long lastClickTime;
    public static final StringBuffer logBuffer = new StringBuffer();

    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastClickTime;
        // With the last accepted click at 1000 and now at 1500, delta is 500, so the result is
        // true and the old time is kept; a zero or negative delta counts as accepted.
        if (0 < delta && delta < 800) {
            Log.w(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            flag = false;
            lastClickTime = currentTime;
        }
        return flag;
    }

    public static boolean filter() {
        return isFastClick();
    }
}
