/*
 * Date helpers built on SimpleDateFormat in the default locale and Calendar in the default time
 * zone. They turn text into milliseconds and milliseconds into day, weekday or clock text, and
 * compare days. The static functions forward to one shared DayRangeChecker or create a new
 * formatter on each call, so no formatter is ever shared between threads.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date helpers the widgets and splash pages use (same day, current time text). */
object CityCodeProvider {
    /** the provider as Kotlin callers ask for it (CityCodeProvider.Companion) */
    val Companion get() = this

    /**
     * Same result as parseTimeMillis and the two-argument formatTime: any parse failure, including
     * a null time that is read as empty text, gives 0.
     */
    @JvmStatic
    fun parseTime(time: String?, pattern: String): Long = parseTimeMillis(time, pattern)

    /** the time in milliseconds of a date text in this pattern; 0 when it cannot be read */
    fun parseTimeMillis(time: String?, pattern: String): Long = try {
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(time ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    /** Checks whether two instants fall on the same calendar day, or within a range of days. */
    class DayRangeChecker {
        /**
         * Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next
         * day count as different days though they are two minutes apart.
         */
        fun isSameDay(first: Long, second: Long): Boolean {
            val a = Calendar.getInstance().apply { timeInMillis = first }
            val b = Calendar.getInstance().apply { timeInMillis = second }
            return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
        }

        /**
         * Both ends are inclusive; when start is after end the range is empty and this is always
         * false.
         */
        fun isInRange(time: Long, start: Long, end: Long): Boolean = time in start..end
    }

    @JvmField
    val dayRangeChecker = DayRangeChecker()

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = dayRangeChecker.isSameDay(first, second)

    @JvmStatic
    fun isInRange(time: Long, start: Long, end: Long): Boolean = dayRangeChecker.isInRange(time, start, end)

    @JvmStatic
    fun getCurrentTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    /** Today's date text (yyyy-MM-dd): a value that changes once a day, for day-change checks. */
    @JvmStatic
    fun getCityCode(): String = formatDate(System.currentTimeMillis())

    @JvmStatic
    fun formatWeekday(time: Long): String = DateFormatUtils.formatWeekday(Date(time))

    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    /** A time text read with the given pattern, in milliseconds (0 when it cannot be read). */
    @JvmStatic
    fun formatTime(time: String?, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(time ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}
