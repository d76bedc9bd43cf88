package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtils {
    companion object {
        /** The time zone that the JSON field serializer formats dates in. */
        @JvmField
        val defaultTimeZone: TimeZone = TimeZone.getDefault()


        @JvmStatic
        fun parseDate(date: String?, pattern: String?): Date {
            val simpleDateFormat = SimpleDateFormat(pattern)
            var currentTime = Date()
            try {
                currentTime = simpleDateFormat.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return currentTime
        }

        @JvmStatic
        fun getHourOfDay(date: Date?): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.HOUR_OF_DAY)
        }

        /** The day as the 45-day calendar's statistics name it (yyyy-MM-dd). */
        @JvmStatic
        fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)
    }
}
