/*
 * Follows callerFrame links to collect coroutine frames and prepends them to a copy that the
 * exception supplies.
 */
package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Puts a coroutine's frames before the stack trace of an exception that crossed a suspension, on a copy. */
object StackTraceRecovery {
    fun <E : Throwable> recoverStackTrace(exception: E, frame: CoroutineStackFrame): E {
        // Only an ErrorProvider yields a copy; any other exception, or a null copy, comes back
        // unchanged. Two coroutine frames plus five own elements give a seven-element trace,
        // coroutine frames first.
        @Suppress("UNCHECKED_CAST")
        val copy = (exception as? ErrorProvider<*>)?.getError() as E? ?: return exception
        val frames = generateSequence(frame) { it.callerFrame }.mapNotNull { it.getStackTraceElement() }.toList()
        copy.stackTrace = (frames + copy.stackTrace).toTypedArray()
        return copy
    }
}
