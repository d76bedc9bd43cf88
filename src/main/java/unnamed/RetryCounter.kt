/*
 * A plain static var starting at 0, with no locking; it is changed outside this object.
 */
package unnamed

/** Failed weather requests in a row (the page retries once, then shows the cache). */
object RetryCounter {
    @JvmStatic
    var count: Int = 0
}
