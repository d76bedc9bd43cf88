/*
 * Backs one lazily created TaskQueue with a single-thread ScheduledThreadPoolExecutor: dispatched
 * blocks run on that thread, and delayed tasks are scheduled for their nanoTime minus the caller's
 * now.
 */
package unnamed

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/** The shared loop (the role of kotlinx's DefaultExecutor) that event loops hand their delayed tasks to: one daemon thread. */
object MainDispatchers {
    private val sharedLoop: TaskQueue by lazy { SharedLoop() }

    fun getMain(): TaskQueue = sharedLoop

    private class SharedLoop : TaskQueue() {
        @Volatile
        private var loopThread: Thread? = null

        /**
         * prestartCoreThread runs the factory at once, so loopThread is set before getThread() is
         * first called; without it the !! in getThread would throw.
         */
        private val executor = ScheduledThreadPoolExecutor(1) { task ->
            Thread(task, "DefaultExecutor").apply { isDaemon = true; loopThread = this }
        }.apply { prestartCoreThread() }

        override fun getThread(): Thread = loopThread!!

        override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)

        override fun enqueueDelayed(now: Long, delayedTask: DelayedTask) {
            executor.schedule(delayedTask, delayedTask.nanoTime - now, TimeUnit.NANOSECONDS)
        }
    }
}
