/*
 * Throws when the context's Job is no longer active; a context without a Job passes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun CoroutineContext.ensureActive() {
    val job = this[Job.Key]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}
