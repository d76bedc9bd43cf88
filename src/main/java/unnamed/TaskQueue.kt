package unnamed

/** An event loop that runs delayed tasks (the role of kotlinx's EventLoopImplBase). */
abstract class TaskQueue : DispatchEventLoop() {
    /** A task to run once [System.nanoTime] reaches [nanoTime]. */
    abstract class DelayedTask(@JvmField val nanoTime: Long) : Runnable

    /** Queues [delayedTask] to run [DelayedTask.nanoTime] - [now] nanoseconds from now. */
    abstract fun enqueueDelayed(now: Long, delayedTask: DelayedTask)
}
