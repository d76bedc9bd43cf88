/*
 * Debounces clicks app-wide with one shared timestamp held in the companion object.
 */
package unnamed

class ClickGuard2 {
    companion object {
        @JvmStatic
        fun isFastClick(): Boolean {
            val time = System.currentTimeMillis()
            // Only accepted clicks move lastClickTime. With taps 500 ms apart, the tap at 0 is
            // accepted and the tap at 500 is rejected. The tap at 1000 is then 1000 ms after the
            // last accepted one, so it is accepted.
            if (0 < time - lastClickTime && time - lastClickTime < 800) {
                return true
            }

            lastClickTime = time

            return false
        }
        private var lastClickTime: Long = 0
    }


}
