/*
 * Date helpers for refresh scheduling and display labels. A time gets a relative label for today,
 * tomorrow, yesterday or the day after tomorrow, and otherwise a month-and-day string. Refresh
 * checks shift the last time forward by a day count through a Calendar and then compare by
 * calendar day, logging both input times and the due date through one shared formatter.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {

    private val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())

    // 获得一个日历
    private fun toCalendar(date: Date): Calendar {
        val c = Calendar.getInstance()
        c.time = date
        return c
    }

    // 日期加N天
    private fun addDays(date: Date, num: Int): Date {
        val cal = toCalendar(date)
        cal.add(Calendar.DAY_OF_MONTH, num)
        return cal.time
    }

    /**
     * The checks run in order (today, tomorrow, yesterday, day after tomorrow) and the first match
     * decides the label.
     */
    fun formatDisplayDate(timeInMills: Long): String {
        return when {
            CityCodeProvider.dayRangeChecker.isSameDay(
                timeInMills, System.currentTimeMillis()
            ) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            CityCodeProvider.dayRangeChecker.isSameDay(
                DateUtils3.helper.tomorrow().time, timeInMills
            ) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            CityCodeProvider.dayRangeChecker.isSameDay(
                DateUtils3.helper.yesterday().time, timeInMills
            ) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            CityCodeProvider.dayRangeChecker.isSameDay(
                DateUtils3.helper.dayAfterTomorrow().time, timeInMills
            ) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeInMills
                // Calendar.MONTH is zero-based, so 1 is added; a time on 5 March yields month 3
                // and day 5.
                return calendar.get(Calendar.MONTH).plus(1).toString() + "" + calendar.get(Calendar.DAY_OF_MONTH).toString() + ""
            }
        }
    }


    //是否应该刷新(curTime在lastTime+number范围内  或者 大于 lastTime+number]
    fun shouldRefresh(curTime: Long, lastTime: Long, number: Int): Boolean {
        Logger3.instance.logDebug("", StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dateFormat.format(Date(curTime)))
        Logger3.instance.logDebug("", StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dateFormat.format(Date(lastTime)))

        // The due date is lastTime plus number days, keeping the time of day. With number 1 and
        // lastTime at 10:00 on the 3rd, the due date is 10:00 on the 4th; any time on the 4th,
        // even before 10:00, matches by day, and anything later is not before the due date, so
        // both return true.
        val dueDate = addDays(Date(lastTime), number)
        Logger3.instance.logDebug("", StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dateFormat.format(dueDate))
        return isSameDay(Date(curTime), dueDate) || !Date(curTime).before(dueDate)
    }

    //是否相同的一天
    private fun isSameDay(date1: Date?, date2: Date?): Boolean {
        // If either date is null the result is false; otherwise year, month and day of month must
        // all match in the default time zone.
        if (date1 != null && date2 != null) {
            val cal1 = toCalendar(date1)
            val y1 = cal1.get(Calendar.YEAR)
            val m1 = cal1.get(Calendar.MONTH)
            val d1 = cal1.get(Calendar.DAY_OF_MONTH)

            val cal2 = toCalendar(date2)
            val y2 = cal2.get(Calendar.YEAR)
            val m2 = cal2.get(Calendar.MONTH)
            val d2 = cal2.get(Calendar.DAY_OF_MONTH)
            return if (y2 != y1) {
                false
            } else m2 == m1 && d2 == d1

        } else {
            return false
        }
    }
}
