/*
 * Adds a static extension that cancels a CoroutineContext by delegating to ContextCancellation,
 * with an optional CancellationException as the cause.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

object CoroutineCancellation {
    
    /**
     * 取消Coroutine
     */
    @JvmStatic
    fun CoroutineContext.cancelCancellable(message: CancellationException? = null) =
        ContextCancellation.cancel(this, message)
}
