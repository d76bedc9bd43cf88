/*
 * Foreground guard whose availability is always false; release and notifyForeground do nothing.
 */
package unnamed

object ForegroundGuard {
    val isAvailable: Boolean
        get() = false

    fun release() {
    }

    fun notifyForeground(foregrounding: Boolean, tag: String) {
    }
}
