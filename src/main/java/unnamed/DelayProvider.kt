/*
 * Declares one operation: pausing for timeMillis, given a ResumableContinuation of Unit.
 */
package unnamed

@Suppress("UNUSED", "UNCHECKED_CAST")
interface DelayProvider {
    fun pause(timeMillis: Long, continuation: ResumableContinuation<in Unit>)
}
