/*
 * Day-based elapsed-time check on millisecond timestamps.
 */
package unnamed

import java.util.concurrent.TimeUnit

/**
 * Example: a days value of 1 needs a gap of 86,400,000 ms. For positive days, a now earlier than
 * lastTime gives false.
 */
object TimeIntervalUtils {
    /** Whether at least [days] days passed from [lastTime] to [now]. */
    @JvmStatic
    fun isIntervalElapsed(now: Long, lastTime: Long, days: Int): Boolean =
        now - lastTime >= TimeUnit.DAYS.toMillis(days.toLong())
}
