/*
 * Static accessor: main() returns whatever DispatcherProvider.bridge yields at the moment of the
 * call.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the red packet receiving delivers its result on: main is the UI thread (DispatcherProvider.bridge). */
object AppDispatchers {
    @JvmStatic
    fun main(): CoroutineDispatcher = DispatcherProvider.bridge
}
