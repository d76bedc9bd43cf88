package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    /** MM/dd of a time. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date(time));
    }

    /** a time in the given pattern (an empty pattern: the date and time in the phone's default form) */
    public static String format(long time, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return java.text.DateFormat.getDateTimeInstance().format(new Date(time));
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
