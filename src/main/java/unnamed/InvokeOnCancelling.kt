/*
 * A job-scoped handler that runs the given handler at most once: the first invoke call wins a
 * compare-and-set on an int flag, and any later or concurrent calls do nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Schedules handler upon cancellation.
 */
internal class InvokeOnCancelling(
    job: Job,
    private val handler: (Throwable?) -> Unit
) : JobScopedBase<Job>(job) {
    /**
     * Only changed through invokedUpdater; it moves from 0 to 1 once and never goes back.
     */
    @Volatile
    private var _invoked = 0 // 0 -- not invoked, 1 -- invoked


    override fun invoke(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler.invoke(cause)
    }

    /**
     * Describes the instance by simple class name and hex address, as formatted by
     * ClassNameFormatter.
     */
    override fun toString(): String = "InvokeOnCancelling[${ClassNameFormatter.getClassSimpleName(this)}@${ClassNameFormatter.getHexAddress(this)}]"

    companion object {
        private val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling::class.java, "_invoked")
    }
}
