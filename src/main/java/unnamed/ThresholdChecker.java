/*
 * Throttles progress flushes per download. A map from task id to the time of its last allowed
 * flush decides whether the next call may flush.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tells a download's reader when to flush its progress: at most once an interval for each download. */
public class ThresholdChecker {
    public static final long INTERVAL_MS = 300;
    private final Map<Integer, Long> lastFlush = new ConcurrentHashMap<>();

    public boolean shouldFlush(StreamOptions task) {
        long now = System.currentTimeMillis();
        Long last = lastFlush.get(task.getId());
        // Inside the interval the stored time is not moved. Calls at 0, 200 and 350 ms answer
        // true, false, true, because 350 is measured from 0.
        if (last != null && now - last < INTERVAL_MS) {
            return false;
        }
        lastFlush.put(task.getId(), now);
        return true;
    }
}
