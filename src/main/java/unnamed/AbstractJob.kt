/*
 * Adapts kotlinx's AbstractCoroutine so that subclasses override handleException instead of the
 * job's own hook. Two helpers are added: one passes an exception to the context's handler, and the
 * other resumes a new coroutine on its dispatcher and sends any failure thrown at start to its
 * completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/** The coroutine base of the copies: kotlinx's AbstractCoroutine attached to the parent job of [parentContext]. */
@OptIn(InternalCoroutinesApi::class)
abstract class AbstractJob<in T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active) {
    /**
     * Returning false tells the job that the exception was not handled here.
     */
    protected open fun handleException(exception: Throwable): Boolean = false

    /**
     * final keeps subclasses on handleException.
     */
    final override fun handleJobException(exception: Throwable): Boolean = handleException(exception)
}

/** Hands an uncaught [exception] to the context's exception handler (else the thread's). */
@OptIn(InternalCoroutinesApi::class)
fun report(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

/** Starts an unintercepted coroutine through its interceptor; a failure on start completes [completion]. */
fun Continuation<Unit>.startWithCompletion(completion: Continuation<*>) {
    try {
        // intercepted() wraps the continuation in the context's dispatcher, so the body may start
        // on another thread.
        intercepted().resume(Unit)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
