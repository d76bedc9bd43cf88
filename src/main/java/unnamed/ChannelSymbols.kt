/*
 * Shared marker symbols and a conversion of a delay from milliseconds to nanoseconds.
 */
package unnamed

object ChannelSymbols {
    val removedTask: Symbol = Symbol("REMOVED_TASK")
    val closedEmpty: Symbol = Symbol("CLOSED_EMPTY")

    // Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE.
    fun delayToNanos(timeMillis: Long): Long {
        if (timeMillis <= 0L) return 0L
        // 9223372036854 is Long.MAX_VALUE divided by 1,000,000, so any larger value would overflow
        // the multiplication; 1500 gives 1_500_000_000.
        if (timeMillis >= 9223372036854L) return Long.MAX_VALUE
        return 1000000L * timeMillis
    }
}
