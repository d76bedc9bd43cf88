/*
 * Static holder for a tag string, a thread-safe map from names to long timings, and a start
 * timestamp taken when the class initializes.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StatsTracker {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void logWarning(String s) {
    }

    /**
     * Alias that forwards the message to logWarning unchanged.
     */
    public static void warning(String s) {
        logWarning(s);
    }

    public static void logError(String s) {
    }

    public static void logEvent(String s) {
    }

    public static final ConcurrentMap<String, Long> timings = new ConcurrentHashMap<>();
    public static long startTime = System.currentTimeMillis();
}
