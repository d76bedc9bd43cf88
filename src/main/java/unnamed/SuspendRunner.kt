/*
 * Suspending wrappers around coroutineScope. Every alias forwards to run, so they differ only in
 * name.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs a request block in a child scope of the caller and returns when it and its children are done;
 * an exception of the block reaches the caller (which then falls back to cached data).
 * run, runScoped, execute, withScope and a are the names the callers use.
 */
object SuspendRunner {
    @JvmStatic
    suspend fun run(block: suspend TaskScope.() -> Unit) = coroutineScope { block() }

    @JvmStatic
    suspend fun runScoped(block: suspend TaskScope.() -> Unit) = run(block)

    @JvmStatic
    suspend fun execute(block: suspend TaskScope.() -> Unit) = run(block)

    @JvmStatic
    suspend fun withScope(block: suspend TaskScope.() -> Unit) = run(block)

    @JvmStatic
    suspend fun a(block: suspend TaskScope.() -> Unit) = run(block)
}
