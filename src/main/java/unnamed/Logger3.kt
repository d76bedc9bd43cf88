/*
 * One private writer sends every level to logcat, and a single global switch can silence it. The
 * long tail of named methods only forwards to v, d, i, w or e, so those methods differ in priority
 * alone. When a method is called with only a key, that key becomes the logged text.
 */
package unnamed

import android.util.Log

/**
 * Log facade of the app: every level writes to logcat with the given key (tag) and message.
 * Reachable as Logger3.x(...), Logger3.instance.x(...), Logger3.logger.x(...) and Logger3.adLogger.x(...).
 */
object Logger3 {
    private const val DEFAULT_TAG = "Logger3"

    /**
     * When this is false, write returns before any output, and every method shares this one
     * switch.
     */
    @JvmStatic
    var enabled = true

    /**
     * instance, logger and adLogger all return this same object, for callers that reach the facade
     * through a property.
     */
    @JvmStatic
    val instance: Logger3
        get() = this

    @JvmStatic
    val logger: Logger3
        get() = this

    @JvmStatic
    val adLogger: Logger3
        get() = this

    private fun write(priority: Int, key: String?, message: Any?, throwable: Throwable?) {
        if (!enabled) return
        // Without a message, the key is the text and the tag is Logger3. So d("hello") logs
        // "hello" under Logger3, d("Net", 42) logs "42" under Net, and d("", 42) logs "42" under
        // Logger3.
        val tag = if (message == null) DEFAULT_TAG else (key?.takeIf { it.isNotEmpty() } ?: DEFAULT_TAG)
        // A null key with no message logs the text null.
        val text = if (message == null) key.toString() else message.toString()
        try {
            // A throwable adds its stack trace after a line break, in the same log entry.
            if (throwable != null) Log.println(priority, tag, text + '\n' + Log.getStackTraceString(throwable))
            else Log.println(priority, tag, text)
        } catch (e: RuntimeException) {
            // android.util.Log unavailable (plain JVM)
        }
    }

    @JvmStatic @JvmOverloads
    fun v(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.VERBOSE, key, message, throwable)
    @JvmStatic @JvmOverloads
    fun d(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.DEBUG, key, message, throwable)
    @JvmStatic @JvmOverloads
    fun i(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.INFO, key, message, throwable)
    @JvmStatic @JvmOverloads
    fun w(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.WARN, key, message, throwable)
    @JvmStatic @JvmOverloads
    fun e(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.ERROR, key, message, throwable)
    /**
     * c and f write at info level, the same as i.
     */
    @JvmStatic @JvmOverloads
    fun c(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.INFO, key, message, throwable)
    @JvmStatic @JvmOverloads
    fun f(key: String?, message: Any? = null, throwable: Throwable? = null) = write(Log.INFO, key, message, throwable)

    @JvmStatic @JvmOverloads
    fun verbose(key: String?, message: Any? = null, throwable: Throwable? = null) = v(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun trace(key: String?, message: Any? = null, throwable: Throwable? = null) = v(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun debug(key: String?, message: Any? = null, throwable: Throwable? = null) = d(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun info(key: String?, message: Any? = null, throwable: Throwable? = null) = i(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun warn(key: String?, message: Any? = null, throwable: Throwable? = null) = w(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun error(key: String?, message: Any? = null, throwable: Throwable? = null) = e(key, message, throwable)
    /**
     * log and print are debug-level aliases of d, as are logValue, logDebug and logDuration.
     */
    @JvmStatic @JvmOverloads
    fun log(key: String?, message: Any? = null, throwable: Throwable? = null) = d(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun print(key: String?, message: Any? = null, throwable: Throwable? = null) = d(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logDebug(key: String?, message: Any? = null, throwable: Throwable? = null) = d(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logInfo(key: String?, message: Any? = null, throwable: Throwable? = null) = i(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun infoWithTag(key: String?, message: Any? = null, throwable: Throwable? = null) = i(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logWarning(key: String?, message: Any? = null, throwable: Throwable? = null) = w(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logWarn(key: String?, message: Any? = null, throwable: Throwable? = null) = w(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logError(key: String?, message: Any? = null, throwable: Throwable? = null) = e(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logEvent(key: String?, message: Any? = null, throwable: Throwable? = null) = i(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logValue(key: String?, message: Any? = null, throwable: Throwable? = null) = d(key, message, throwable)
    @JvmStatic @JvmOverloads
    fun logDuration(key: String?, message: Any? = null, throwable: Throwable? = null) = d(key, message, throwable)
}
