/*
 * One process-wide, settable page-source string, which Java reads as a static field.
 */
package unnamed

/** Which page the user came from, for attribution statistics. */
object AttributionState {
    @JvmField
    var pageSource: String = ""
}
