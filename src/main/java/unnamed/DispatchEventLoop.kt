/*
 * Gives thread-bound event loops two helpers: one hands delayed tasks to the main loop, and the
 * other wakes this loop's thread from a different thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

abstract class DispatchEventLoop  : EventLoop() {

    abstract fun getThread(): Thread
    fun scheduleDelayedTask(now: Long, delayedTask: TaskQueue.DelayedTask) {
        if (DebugFlags.enabled) {
            // With debug flags on, the main loop forwarding a delayed task to itself is an
            // assertion failure.
            if (this === MainDispatchers.getMain()) {
                throw AssertionError()
            }
        }
        MainDispatchers.getMain().enqueueDelayed(now, delayedTask)
    }

    fun wakeUpThread() {
        val thread = getThread()
        if (Thread.currentThread() != thread) {
            val impl = ThreadUnparkerProvider.getUnparker()
            if (impl != null) {
                impl.unpark(thread)
            } else {
                LockSupport.unpark(thread)
            }
        }
    }
}
