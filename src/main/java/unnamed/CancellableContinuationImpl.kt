/*
 * Wraps a kotlinx CancellableContinuation and runs cancellation callbacks without letting them
 * throw. Both public entry points lead into callHandler. A failing callback's exception is wrapped
 * in a CompletionHandlerException and passed to report together with the delegate's context.
 */
package unnamed

import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.InternalCoroutinesApi

/** The copies' cancellable continuation: kotlinx's, whose cancel handlers it calls, reporting their failures to its context. */
@OptIn(InternalCoroutinesApi::class)
class CancellableContinuationImpl<in T>(@JvmField val delegate: kotlinx.coroutines.CancellableContinuation<T>) {
    fun callCancelHandler(handler: BaseTaskViewModel, cause: Throwable) = callHandler(handler, cause)

    fun callOnCancellation(onCancellation: (cause: Throwable) -> Unit, cause: Throwable) = callHandler(onCancellation, cause)

    private fun callHandler(handler: (Throwable) -> Unit, cause: Throwable) {
        try {
            handler(cause)
        } catch (ex: Throwable) {
            report(delegate.context, CompletionHandlerException("Exception in cancellation handler for $this", ex))
        }
    }
}
