/*
 * A process-wide scope whose SupervisorJob keeps one failing child from cancelling the rest.
 * launchMain starts work on Dispatchers.Main. runSuspendCatching logs a failure through Logger3,
 * then rethrows it unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Application-wide coroutine scope (lives as long as the process). */
object AppScope : CoroutineScope {
    /**
     * Main.immediate runs a coroutine at once when already on the main thread, instead of posting
     * it.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    @JvmStatic
    val scope: CoroutineScope
        get() = this
}

/** Launches [block] on the main thread in this scope. */
fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.Main, block = block)

/** Runs [block], handing any exception to the caller's catch (after logging it). */
suspend fun <T> runSuspendCatching(block: suspend () -> T): T {
    try {
        return block()
    } catch (e: Exception) {
        Logger3.e("runSuspendCatching", e.message, e)
        throw e
    }
}
