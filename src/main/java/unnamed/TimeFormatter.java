/*
 * Every alias goes to format, which fills the bean's day, hour, minute and second fields as
 * zero-padded text and sets millisecond to "0".
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

import java.util.Locale;

/**
 * Splits a remaining time in seconds into the parts of an {@link EndTimeBean}: days, then hours of the
 * day, minutes and seconds. The callers name it format, toEndTime, toEndTimeBean or formatRemaining.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static EndTimeBean format(long seconds) {
        EndTimeBean bean = new EndTimeBean();
        // Zero or negative input returns a fresh bean without setting any of its fields.
        if (seconds <= 0) {
            return bean;
        }
        // Example: 90061 s is 1 day with 3661 s left, which is 1 hour. Then 90061 % 3600 = 61
        // gives 1 minute and 1 second, so all four parts are "01".
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        bean.day = two(days);
        bean.hour = two(hours);
        bean.minutes = two(minutes);
        bean.second = two(secs);
        bean.millisecond = "0";
        return bean;
    }

    public static EndTimeBean toEndTime(long seconds) {
        return format(seconds);
    }

    public static EndTimeBean toEndTimeBean(long seconds) {
        return format(seconds);
    }

    public static EndTimeBean formatRemaining(long seconds) {
        return format(seconds);
    }

    private static String two(long v) {
        // Pads to at least two digits and uses ASCII digits in any device locale. 100 days stays
        // "100".
        return String.format(Locale.US, "%02d", v);
    }
}
