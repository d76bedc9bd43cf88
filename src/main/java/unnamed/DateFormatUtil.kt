/*
 * Gives the splash pages a weekday label from a Calendar and a month-day text from a Date.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Week day and date texts of the splash pages. */
object DateFormatUtil {
    private val WEEK = arrayOf("\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d")

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one: a Wednesday (4) picks WEEK[3].
     */
    @JvmStatic
    fun formatWeek(calendar: Calendar): String = WEEK[calendar[Calendar.DAY_OF_WEEK] - 1]

    /**
     * A new formatter per call avoids sharing a SimpleDateFormat between threads. The escaped
     * characters are literal text between the unpadded month and day.
     */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("M\u6708d\u65e5", Locale.CHINA).format(date)
}
