/*
 * Debounces clicks process-wide with a 500 ms window.
 */
package unnamed

object ClickThrottle2 {

    var lastClickTime: Long = 0

    fun isRapidClick(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = lastClickTime
        // Last accepted 1000, now 1400: rapid; now 1600: accepted and stored. A clock earlier than
        // the stored time counts as accepted.
        if (currentTimeMillis - lastTime <= 500 && currentTimeMillis >= lastTime) {
            return true
        }
        lastClickTime = currentTimeMillis
        return false
    }
}
