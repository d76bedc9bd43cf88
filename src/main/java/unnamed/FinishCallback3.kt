/*
 * Carries a single result: true when the task succeeded, false otherwise.
 */
package unnamed

/** Told whether a submitted task finished well. */
interface FinishCallback3 {
    fun onFinish(success: Boolean)
}
