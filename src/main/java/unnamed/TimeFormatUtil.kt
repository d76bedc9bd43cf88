/*
 * Converts millisecond text into formatted time text in the device locale, and pulls the hour out
 * of clock-style text.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times of the weather map frames: a time in milliseconds shown as a clock time, and the hour read back. */
object TimeFormatUtil {
    private const val CLOCK = "HH:mm"

    /** Formats [millis] (milliseconds, as text) with [pattern] (the clock time when no pattern is given). */
    @JvmStatic
    fun format(millis: String?, pattern: String?): String {
        // Null input gives an empty string, and text that is not a whole number comes back
        // unchanged, so "abc" stays "abc". Surrounding spaces are trimmed before parsing.
        val time = millis?.trim()?.toLongOrNull() ?: return millis ?: ""
        val p = if (pattern.isNullOrEmpty()) CLOCK else pattern
        return try {
            SimpleDateFormat(p, Locale.getDefault()).format(Date(time))
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat(CLOCK, Locale.getDefault()).format(Date(time))
        }
    }

    /** The hour of a formatted time such as "14:30" (or "2026-12-14 14:30"); 0 when there is none. */
    @JvmStatic
    fun getHour(time: String?): Int {
        if (time.isNullOrEmpty()) return 0
        // Takes the first h:mm or hh:mm in the text, so "14:30:59" gives 14 and "9:05" gives 9. A
        // match whose hour fails to parse also gives 0.
        val match = Regex("(\\d{1,2}):\\d{2}").find(time) ?: return 0
        return match.groupValues[1].toIntOrNull() ?: 0
    }
}
