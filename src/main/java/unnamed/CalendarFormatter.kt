/*
 * Static entry points that hand a Calendar or Date to DateFormatUtil's week and date formatters.
 */
package unnamed

import java.util.Calendar
import java.util.Date

object CalendarFormatter {
    @JvmStatic
    fun weekOf(calendar: Calendar): String = DateFormatUtil.formatWeek(calendar)

    @JvmStatic
    fun lunarOf(date: Date): String = DateFormatUtil.formatDate(date)
}
