/*
 * Formats the current moment as year-month-day hours:minutes:seconds in the device time zone; now
 * and currentTime are aliases.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The time of now as text, for the ad error reports. */
public final class TimeUtil2 {
    private TimeUtil2() {
    }

    public static String now() {
        return getCurrentTime();
    }

    public static String currentTime() {
        return getCurrentTime();
    }

    public static String getCurrentTime() {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // threads. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
