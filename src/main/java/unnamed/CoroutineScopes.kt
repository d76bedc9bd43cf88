/*
 * b launches the block in the receiver scope with the default context and start mode, and returns
 * its Job. cb.a suspends the caller while the block runs on Dispatchers.IO, then returns its
 * value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts the block in this scope (on the scope's own thread). */
fun CoroutineScope.b(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** Runs blocking work (requests, files) off the main thread. */
object cb {
    suspend fun <T> a(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
