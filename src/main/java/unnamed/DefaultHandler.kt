/*
 * A coroutine dispatcher over an Android Handler. dispatch ignores the context and posts each
 * block, so blocks run in post order on the handler's thread.
 */
package unnamed

import android.os.Handler
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/** Dispatches coroutine blocks by posting them to the given handler. */
class DefaultHandler(private val handler: Handler) : BaseHandler() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
