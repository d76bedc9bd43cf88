/*
 * Date texts built on SimpleDateFormat in the default locale, plus a weekday label that reuses
 * DateFormatUtil's table.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {
    /** A date format of the given pattern (HH:mm when the pattern is empty). */
    @JvmStatic
    fun createFormat(pattern: String?): SimpleDateFormat =
        SimpleDateFormat(if (pattern.isNullOrEmpty()) "HH:mm" else pattern, Locale.getDefault())

    /**
     * Wraps the date in a new Calendar in the default time zone, so the weekday follows the
     * device's zone.
     */
    @JvmStatic
    fun formatWeekday(date: Date): String = DateFormatUtil.formatWeek(java.util.Calendar.getInstance().apply { time = date })

    @JvmStatic
    fun formatTime(date: Date): String = createFormat("HH:mm").format(date)
}
