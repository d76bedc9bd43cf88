/*
 * Reads the coroutine debug switches once, when the object is first used. DEBUG is on when the
 * property is "on" or set with no value, and off when it is "off". Otherwise it follows whether
 * JVM assertions are on for this class. Stack trace recovery needs DEBUG and a recovery property
 * other than "false".
 */
package unnamed

/** Debug switches of the coroutine copies, read from the system properties that kotlinx.coroutines reads. */
object DebugFlags {
    private val ASSERTIONS_ENABLED = DebugFlags::class.java.desiredAssertionStatus()

    private val DEBUG: Boolean = when (System.getProperty("kotlinx.coroutines.debug")) {
        "on", "" -> true
        "off" -> false
        else -> ASSERTIONS_ENABLED
    }

    @JvmField
    val STACK_TRACE_RECOVERY: Boolean =
        DEBUG && System.getProperty("kotlinx.coroutines.stacktrace.recovery") != "false"

    val isRecoverStackTraceEnabled: Boolean get() = STACK_TRACE_RECOVERY

    fun assertionsEnabled(): Boolean = ASSERTIONS_ENABLED

    /** Whether the copies check their internal assertions. */
    val enabled: Boolean get() = ASSERTIONS_ENABLED

    fun isDebug(): Boolean = DEBUG
}

/** Whether the copies describe their state in full in toString. */
val DEBUG: Boolean get() = DebugFlags.isDebug()
