/*
 * Holds one process-wide timestamp. It is volatile, so a write on one thread is seen by readers on
 * others.
 */
package unnamed;

/** When the home data was last updated (milliseconds, 0 = not yet). */
public final class TimeRecord {
    public static volatile long lastTimestamp = 0L;

    private TimeRecord() {
    }
}
