/*
 * Holds the splash page source as a field that any code can read or set.
 */
package unnamed

/** Statistics context of the current start: which splash page the session came through. */
object StatisticState {
    @JvmField
    var pageSource: String = ""
}
