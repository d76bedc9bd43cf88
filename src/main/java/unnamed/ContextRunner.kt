/*
 * runOn only forwards to withContext: the caller suspends until the block returns, and an
 * exception thrown inside the block reaches the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs a block on the given dispatcher (e.g. the main thread for callbacks) and returns its result. */
object ContextRunner {
    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
