/*
 * Holds only the Callback interface: onTick takes a Long, and onComplete takes the ad position
 * string.
 */
package unnamed

/** Countdown callbacks: a tick per second (seconds left) and the end. */
object CountdownTimer {
    interface Callback {
        fun onTick(time: Long)
        fun onComplete(adPosition: String)
    }
}
