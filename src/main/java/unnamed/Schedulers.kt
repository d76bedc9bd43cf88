/*
 * withContext switches the dispatcher, runs the block and resumes the caller with its value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs a block of a request coroutine on another dispatcher (e.g. its callback on the main thread) and returns its result. */
object Schedulers {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend (CoroutineContextHolder) -> T): T =
        withContext(context) {
            val scope = this
            // The block sees only a CoroutineContextHolder wrapping the context of the withContext
            // scope, not the scope itself.
            block(object : CoroutineContextHolder {
                override val coroutineContext: CoroutineContext get() = scope.coroutineContext
            })
        }
}
