/*
 * Converts an epoch-millisecond time to a month-and-day text by reading ICU ChineseCalendar
 * fields, indexing MONTHS by the month and building the day from a prefix plus DIGITS; any
 * exception yields an empty string.
 */
package unnamed

import android.icu.util.ChineseCalendar
import java.util.Date

/** Chinese lunar date text of a day, e.g. 正月初一 (leap months prefixed with 闰). */
object LunarFormatter {
    /**
     * Indexed by ChineseCalendar.MONTH, which is zero-based, so index 0 is the first lunar month.
     */
    private val MONTHS = arrayOf("\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u51ac", "\u814a")
    private val DIGITS = arrayOf("\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341")

    @JvmStatic
    fun format(time: Long): String {
        return try {
            val calendar = ChineseCalendar(Date(time))
            val month = calendar.get(ChineseCalendar.MONTH)
            val day = calendar.get(ChineseCalendar.DAY_OF_MONTH)
            val leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
            (if (leap) "\u95f0" else "") + MONTHS[month] + "\u6708" + dayText(day)
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Days 10, 20 and 30 get fixed texts; other days pick a prefix by tens band and a DIGITS entry
     * by units, e.g. day 15 takes DIGITS[15 - 11] = DIGITS[4], the fifth digit.
     */
    private fun dayText(day: Int): String = when {
        day == 10 -> "\u521d\u5341"
        day == 20 -> "\u4e8c\u5341"
        day == 30 -> "\u4e09\u5341"
        day < 10 -> "\u521d" + DIGITS[day - 1]
        day < 20 -> "\u5341" + DIGITS[day - 11]
        else -> "\u5eff" + DIGITS[day - 21]
    }
}
