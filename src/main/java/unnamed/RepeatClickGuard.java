/*
 * Debounces calls process-wide: isRepeatClick reports true when it is called within 800 ms of the
 * last accepted call, tracked in the static lastCallTime.
 */
package unnamed;

import android.util.Log;

/**
 * Debounce Click Handler
 */
public class RepeatClickGuard {
    public static final StringBuffer logBuffer = new StringBuffer();

    // 上次调用时间
    public static long lastCallTime = 0L;

    /**
     * 是否是重复点击
     */
    public static boolean isRepeatClick() {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastCallTime;

        // 设置时间间隔
        long intervalMillis = 800L;
        // Delta must be positive, so a clock that went backward or a call in the same millisecond
        // is accepted. Rejected calls do not refresh lastCallTime: after an accept at 1000 ms, a
        // call at 1500 is a repeat but one at 1900 is accepted.
        if (0 < delta && delta < intervalMillis) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // 记录本次调用时间
        lastCallTime = currentTime;
        return false;
    }
}
