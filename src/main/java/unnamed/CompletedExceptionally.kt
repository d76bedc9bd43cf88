/*
 * Its toString shows the simple class name followed by the cause in brackets.
 */
package unnamed

/** The state of a coroutine that completed with [cause]. */
open class CompletedExceptionally(@JvmField val cause: Throwable) {
    override fun toString(): String = "${describe()}[$cause]"
}
