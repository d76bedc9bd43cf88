/*
 * Formats distances as text and parses millisecond strings, returning fallbacks instead of
 * throwing.
 */
package unnamed;

import java.util.Locale;

/** Number texts and time parsing of the weather values. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** One decimal place, without a trailing ".0". */
    public static String formatKilometers(double km) {
        // Locale.US fixes the decimal separator to ".", so the ".0" check works on any device
        // locale: 12.04 gives "12.0" and then "12", while 3.46 gives "3.5".
        String text = String.format(Locale.US, "%.1f", km);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public static String formatMeters(double meters) {
        // Rounds half up to whole meters: 2.5 gives "3", 2.4 gives "2".
        return String.valueOf(Math.round(meters));
    }

    /** Milliseconds from a number text (0 when it is not one). */
    public static long parseMillis(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            // Surrounding blanks are trimmed, so " 1500 " gives 1500; "", "abc" and "1.5" all give
            // 0.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
