/*
 * launch starts the block in the given scope with the default context and start mode, and returns
 * its Job. withContext suspends the caller until the block finishes in the given context, then
 * returns the block's value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** launch / withContext as plain functions. */
object CoroutineBuilders {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
