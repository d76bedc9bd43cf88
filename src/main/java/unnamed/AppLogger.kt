/*
 * Facade over Logger3 that maps the info names to Logger3.i, and log, debug, logDetail and
 * logWithTag to Logger3.d. warn goes to w and e to e, with message and throwable defaulting to
 * null.
 */
package unnamed

/** Application-level log switch; writes through Logger3 while enabled. */
object AppLogger {
    @JvmStatic
    var isEnabled = true
        private set

    @JvmStatic
    val instance: AppLogger
        get() = this

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        // Both switches are set together, but isEnabled mirrors Logger3.enabled only when changes
        // go through here.
        isEnabled = enabled
        Logger3.enabled = enabled
    }

    @JvmStatic @JvmOverloads
    fun i(key: String?, message: Any? = null) = Logger3.i(key, message)
    @JvmStatic @JvmOverloads
    fun info(key: String?, message: Any? = null) = Logger3.i(key, message)
    @JvmStatic @JvmOverloads
    fun log(key: String?, message: Any? = null) = Logger3.d(key, message)
    @JvmStatic @JvmOverloads
    fun debug(key: String?, message: Any? = null) = Logger3.d(key, message)
    @JvmStatic @JvmOverloads
    fun logDetail(key: String?, message: Any? = null) = Logger3.d(key, message)
    @JvmStatic @JvmOverloads
    fun logWithTag(key: String?, message: Any? = null) = Logger3.d(key, message)
    @JvmStatic @JvmOverloads
    fun warn(key: String?, message: Any? = null) = Logger3.w(key, message)
    @JvmStatic @JvmOverloads
    fun e(key: String?, message: Any? = null, throwable: Throwable? = null) = Logger3.e(key, message, throwable)
}
