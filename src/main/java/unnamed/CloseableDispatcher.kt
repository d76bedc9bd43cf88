/*
 * Defines a closeable coroutine dispatcher whose polymorphic context key matches elements stored
 * under the base dispatcher key, but only when they are a CloseableDispatcher.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScope

abstract class CloseableDispatcher : CoroutineScope(), Closeable {

    /**
     * Key for looking up a [CloseableDispatcher] in a coroutine context.
     */
    @ExperimentalStdlibApi
    companion object Key : AbstractCoroutineContextKey<CoroutineScope, CloseableDispatcher>(CoroutineScope.Key, CloseableKeyFilter.instance)

    /**
     * Acts as the key's safe cast: it returns the element when it is a CloseableDispatcher, else
     * null.
     */
    private class CloseableKeyFilter : Function1<CoroutineContext.Element, CloseableDispatcher?> {
        override fun invoke(element: CoroutineContext.Element): CloseableDispatcher? {
            return element as? CloseableDispatcher
        }

        companion object {
            val instance = CloseableKeyFilter()
        }
    }
}
