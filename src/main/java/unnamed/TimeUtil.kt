/*
 * Answers calendar-day and elapsed-time questions with the device calendar and millisecond
 * timestamps. isIntervalElapsed starts its multiplication from 24L, so 30 days gives 2,592,000,000
 * ms instead of overflowing Int.
 */
package unnamed

import java.util.Calendar
import java.util.Date

/** Day checks and "has the interval passed" checks for the home cards and popups. */
object TimeUtil {

    /**
     * Compares the calendar day of now plus days with the date's day, in the default time zone.
     * Calendar.add carries into the next year, so on a year's last day "one day ahead" is day 1 of
     * the next year. A null date is false.
     */
    private fun dayOffset(date: Date?, days: Int): Boolean {
        if (date == null) return false
        val target = Calendar.getInstance()
        target.add(Calendar.DAY_OF_YEAR, days)
        val other = Calendar.getInstance()
        other.time = date
        return target.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            target.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isToday(date: Date?): Boolean = dayOffset(date, 0)

    @JvmStatic
    fun isTomorrow(date: Date?): Boolean = dayOffset(date, 1)

    /** At least [days] days between [last] and [now] (milliseconds). */
    @JvmStatic
    fun isIntervalElapsed(now: Long, last: Long, days: Int): Boolean =
        now - last >= days * 24L * 60 * 60 * 1000

    /** At least [seconds] seconds between [last] and [now] (milliseconds). */
    @JvmStatic
    fun isIntervalPassed(now: Long, last: Long, seconds: Long): Boolean = now - last >= seconds * 1000

    /**
     * Int overload for callers holding an int second count; it widens the count to Long.
     */
    @JvmStatic
    fun isIntervalPassed(now: Long, last: Long, seconds: Int): Boolean = isIntervalPassed(now, last, seconds.toLong())

    /**
     * The same test as isIntervalPassed under another name.
     */
    @JvmStatic
    fun hasIntervalPassed(now: Long, last: Long, seconds: Long): Boolean = isIntervalPassed(now, last, seconds)

    @JvmStatic
    fun hasIntervalPassed(now: Long, last: Long, seconds: Int): Boolean = isIntervalPassed(now, last, seconds.toLong())
}
