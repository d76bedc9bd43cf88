/*
 * init() stores the current time only while bootTime is still 0, so later calls keep the first
 * value.
 */
package unnamed

/**
 * Runs once when the Application class is loaded: records the process start time.
 */
object AppBootstrap {
    @JvmStatic
    var bootTime: Long = 0L
        private set

    @JvmStatic
    fun init() {
        if (bootTime == 0L) bootTime = System.currentTimeMillis()
    }
}
