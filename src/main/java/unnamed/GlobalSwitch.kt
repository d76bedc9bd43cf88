/*
 * Process-wide on/off flag held in one lazily created instance. isEnabled starts false and is
 * volatile, so a change made on one thread is seen by readers on other threads.
 */
package unnamed

class GlobalSwitch {
    @Volatile
    var isEnabled = false

    companion object {
        @Volatile
        private var single: GlobalSwitch? = null

        @JvmStatic
        val instance: GlobalSwitch
            get() {
                if (single == null) {
                    synchronized(
                        GlobalSwitch::class.java
                    ) {
                        if (single == null) {
                            single = GlobalSwitch()
                        }
                    }
                }
                return single!!
            }
    }
}
