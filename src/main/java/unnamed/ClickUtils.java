/*
 * One app-wide time stamp shared by all callers, so any two callers throttle each other.
 */
package unnamed;

/** Throttles repeated actions: a call within the given interval of the last accepted one is "too fast". */
public final class ClickUtils {
    private static long lastTime;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        // Example with an interval of 500 and the last accepted call at 1000: a call at 1300 is
        // too fast and leaves 1000 in place, while a call at 1600 is accepted. A clock set
        // backwards is also accepted.
        if (lastTime > 0 && now - lastTime >= 0 && now - lastTime < intervalMillis) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
