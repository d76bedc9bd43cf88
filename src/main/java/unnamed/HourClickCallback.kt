/*
 * Implementers need only onHourSelected; onHourClick forwards to it unless overridden.
 */
package unnamed

/** An hour of the 24-hour row was tapped (the row marks it selected). */
interface HourClickCallback {
    fun onHourSelected(position: Int)

    /** The hour cell's name for the same event. */
    fun onHourClick(position: Int) = onHourSelected(position)
}
