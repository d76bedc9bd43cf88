/*
 * Every main-thread role (bridge, callbackDispatcher and uiDispatcher) resolves to kotlinx's
 * Dispatchers.Main on each call, and io resolves to Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers by role: bridge = the main (UI) thread. */
object DispatcherProvider {
    @JvmStatic
    val bridge: CoroutineDispatcher
        get() = Dispatchers.Main

    /** Where request coroutines deliver their callbacks: the main thread. */
    @JvmStatic
    fun callbackDispatcher(): CoroutineDispatcher = bridge

    @JvmStatic
    fun uiDispatcher(): CoroutineDispatcher = bridge

    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
