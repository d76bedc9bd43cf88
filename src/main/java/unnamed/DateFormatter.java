/*
 * Formats millisecond times for display. formatRelativeDate compares calendar days through
 * startOfDay and falls back to formatDate's MM/dd text, while format accepts any SimpleDateFormat
 * pattern. Every call creates its own formatter, so no formatter state is shared between threads.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    /**
     * The sole instance: the constructor is private and the class holds no state.
     */
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    /** today and tomorrow by name, other days as MM/dd */
    public String formatRelativeDate(long time) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(time);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // The midnight-to-midnight gap is rounded, not truncated, so a 23-hour day around a clock
        // change still counts as one day: 82,800,000 / 86,400,000 ≈ 0.96, which rounds to 1 and
        // gives 明天. Earlier days give negative values and fall through to MM/dd.
        int days = (int) Math.round((startOfDay(day) - startOfDay(today)) / 86_400_000d);
        return days == 0 ? "今天" : days == 1 ? "明天" : formatDate(time);
    }

    private static long startOfDay(java.util.Calendar calendar) {
        // Works on a clone so the caller's calendar keeps its time of day.
        java.util.Calendar start = (java.util.Calendar) calendar.clone();
        start.set(java.util.Calendar.HOUR_OF_DAY, 0);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    /** MM/dd of a time. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date(time));
    }

    /** a time in the given pattern (an empty pattern: the date and time in the phone's default form) */
    public static String format(long time, String pattern) {
        // A null pattern is handled like an empty one.
        if (pattern == null || pattern.isEmpty()) {
            return java.text.DateFormat.getDateTimeInstance().format(new Date(time));
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
