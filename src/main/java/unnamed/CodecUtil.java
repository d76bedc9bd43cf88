/*
 * Besides Base64 decoding and UTF-8 text, holds time helpers that give the minutes until a moment
 * and give now or tomorrow as millisecond text.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Stored values in Base64: decode to bytes (plain text stays as it is), bytes back to text. */
public final class CodecUtil {
    private CodecUtil() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return text.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Whole minutes from now until the time (milliseconds), 0 when it has passed. */
    public static int parseTime(long time) {
        // Integer division rounds down: a time 150,000 ms ahead gives 2, and a past time gives 0
        // or a negative quotient, which max raises to 0.
        return (int) Math.max(0L, (time - System.currentTimeMillis()) / 60000L);
    }

    /** Now, as the day detail pages take a day (milliseconds as text). */
    public static String getCurrentDate() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getCurrentValue() {
        return getCurrentDate();
    }

    /** The day the 24-hour card's today and tomorrow entries open in the day detail page. */
    public static String getTodayPageType() {
        return getCurrentDate();
    }

    public static String getTomorrowPageType() {
        // Now plus 86,400,000 ms, a fixed 24 hours, as text.
        return String.valueOf(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
    }

    public static String toText(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
