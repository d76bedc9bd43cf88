/*
 * When the context has no Job element, cancel does nothing; otherwise the job is cancelled with
 * the given cause, which may be null.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

/** Cancels the job of a coroutine context, if it has one. */
object ContextCancellation {
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        context[Job]?.cancel(cause)
    }
}
