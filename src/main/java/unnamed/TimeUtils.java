/*
 * Number parsing, rounding and formatting helpers. The parse methods swallow failures and return
 * 0, and the integer parsers fall back to reading a double and truncating it. All rounding goes
 * through round, which truncates toward zero. Several formats use decoded pattern strings.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TimeUtils {

    public static final DecimalFormat numberFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    public static final DecimalFormat percentFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    public static final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}
            , new byte[]{}));

    public TimeUtils() {
    }

    /**
     * For example, "1.23456" becomes 1.2345, because round truncates. null or text that is not a
     * number gives 0.
     */
    public static double parseRounded(String a) {
        double d = 0;
        try {
            d = round(Double.parseDouble(a), 4);
        } catch (Exception e) {
        }
        return d;
    }

    /** A coordinate at the precision parseRounded reads it (4 places), for comparing two positions. */
    public static double normalize(double value) {
        return round(value, 4);
    }

    public static double roundToOneDecimal(double value) {
        // BigDecimal.valueOf throws NumberFormatException for NaN or infinity; this catch turns
        // those into 0.
        try {
            return round(value, 1);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * "12.9" fails Integer.parseInt, then parses as a double and is cast to 12. null or "abc"
     * fails both and stays 0.
     */
    public static int parseIntSafe(String s) {
        int ret = 0;
        try {
            ret = Integer.parseInt(s);
        } catch (Exception e) {
            try {
                ret = (int) Double.parseDouble(s);
            } catch (Exception ee) {
            }
        }
        return ret;
    }

    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[]{}
                , new byte[]{}), value);
    }

    public static String formatDecimal(double a) {
        try {
            return decimalFormat.format(a);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}
                    , new byte[]{});
        }
    }


    /** A millis text (as the sun rise/set times come) as millis; 0 when unreadable. */
    public static long parseToMillis(String s) {
        return parseLongSafe(s);
    }

    public static long parseLongSafe(String s) {
        long ret = 0;
        try {
            // The same two-step fallback as parseIntSafe, for long: "5.7" gives 5.
            ret = Long.parseLong(s);
        } catch (Exception e) {
            try {
                ret = (long) Double.parseDouble(s);
            } catch (Exception ee) {
            }
        }
        return ret;
    }

    public static double round(double value, int places) {
        // valueOf goes through Double.toString, so 0.1 stays 0.1 instead of its binary expansion.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        int i = 1;
        // Mode 1 is BigDecimal.ROUND_DOWN, which truncates toward zero: round(2.79, 1) is 2.7 and
        // round(-2.79, 1) is -2.7.
        bigDecimal = bigDecimal.setScale(places, i);
        return bigDecimal.doubleValue();
    }

    public static int toInt(double a) {
        // The cast truncates toward zero; NaN becomes 0, and values out of range clamp to the int
        // limits.
        return (int) a;
    }

    /** A visibility in kilometres, as formatDecimal writes it. */
    public static String formatDistanceKm(double km) {
        return formatDecimal(km);
    }

    /** A visibility in whole metres. */
    public static String formatDistanceM(double metres) {
        return String.valueOf(toInt(metres));
    }

    /** The hour of a time text such as "08:00" (its leading digits); 0 when it has none. */
    public static int getHour(String time) {
        int end = 0;
        // Counts the leading digits: "08:00" stops at index 2 and parses "08" as 8. null, "" or
        // "am" leave end at 0 and return 0.
        while (time != null && end < time.length() && Character.isDigit(time.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(time.substring(0, end));
    }

    public static long toSafeLong(double value) {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }
}
