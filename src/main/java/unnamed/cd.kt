/*
 * Schedules a one-off task on the given executor that resumes the continuation after timeMillis.
 * If the continuation is cancelled first, the task is cancelled without interrupting it, so a wait
 * cancelled before its time never resumes.
 */
package unnamed

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/** The delay of coroutines whose dispatcher has none of its own: [scheduler] resumes them when their time is up. */
class cd(private val scheduler: ScheduledExecutorService) : DelayProvider {
    override fun pause(timeMillis: Long, continuation: ResumableContinuation<in Unit>) {
        val task = scheduler.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { task.cancel(false) }
    }
}
