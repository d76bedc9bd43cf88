/*
 * Every suspend runner leads to runScope, which is coroutineScope. It waits for the block and all
 * its children, and a failure cancels the siblings and is rethrown to the caller. The two launch
 * extensions both pass the receiver scope to CoroutineLauncher.launch, so they behave the same.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * The view models' request runners: a request block runs in a child scope of the caller (runScope, execute,
 * suspendRun, runInScope) and its exception reaches the caller's catch; launch and launchSafe start it in the model's scope.
 */
object ScopeRunner {
    suspend fun runScope(block: suspend CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope { block() }

    /**
     * Named like the library's coroutineScope, but as a member here, so calls qualified with
     * ScopeRunner reach runScope.
     */
    suspend fun coroutineScope(block: suspend CoroutineScope.() -> Unit) = runScope(block)
}

suspend fun execute(block: suspend CoroutineScope.() -> Unit) = ScopeRunner.runScope(block)

suspend fun suspendRun(block: suspend CoroutineScope.() -> Unit) = ScopeRunner.runScope(block)

suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = ScopeRunner.runScope(block)

/** hands a request's result to its callback on the given dispatcher (withContext) */
suspend fun resultDispatcher(context: kotlin.coroutines.CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    kotlinx.coroutines.withContext(context, block)

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, block = block)

fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, block = block)
