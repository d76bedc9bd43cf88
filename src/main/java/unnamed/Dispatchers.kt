/*
 * getMain returns one wrapper, built lazily on first use, that forwards isDispatchNeeded and
 * dispatch to kotlinx's main dispatcher. Its getImmediate lazily builds a second wrapper around
 * Main.immediate, and that second wrapper returns itself.
 */
package unnamed

import java.lang.Runnable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main dispatcher of the copies' own [CoroutineDispatcher] type: it hands on to kotlinx's Dispatchers.Main. */
object Dispatchers {
    private val mainDispatcher: CoroutineDispatcher by lazy { MainDispatcher(kotlinx.coroutines.Dispatchers.Main, false) }

    fun getMain(): CoroutineDispatcher = mainDispatcher

    private class MainDispatcher(private val dispatcher: MainCoroutineDispatcher, private val immediate: Boolean) : CoroutineDispatcher() {
        private val immediateDispatcher: CoroutineDispatcher by lazy {
            if (immediate) this else MainDispatcher(dispatcher.immediate, true)
        }

        override fun getImmediate(): CoroutineDispatcher = immediateDispatcher

        /**
         * For the immediate wrapper, kotlinx reports that no dispatch is needed when the caller is
         * already on the main thread, so blocks then run in place.
         */
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

        override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    }
}
