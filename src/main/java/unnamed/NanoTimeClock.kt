/*
 * Clock source backed by System.nanoTime, so its readings suit measuring intervals rather than
 * telling wall time.
 */
package unnamed

object NanoTimeClock : ClockSource() {
    override fun read(): Long = System.nanoTime()
}
