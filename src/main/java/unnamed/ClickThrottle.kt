package unnamed

class ClickThrottle {
    companion object {
        private var lastClickTime: Long = 0

        // True when called again within 500 ms of the last accepted click
        @JvmStatic
        fun isFastClick(): Boolean {
            val now = System.currentTimeMillis()
            val flag = now - lastClickTime in 1..499
            if (flag) {
                return true
            }
            lastClickTime = now
            return flag
        }
    }
}
