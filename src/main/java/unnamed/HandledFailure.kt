package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Holds a failure cause together with a flag telling whether it has already been handled.
 */
open class HandledFailure(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {

    // 1 when handled, 0 otherwise; updated by name through handledUpdater
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0

    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${DebugStrings.simpleName(this)}[$cause]"

    companion object {
        @JvmField
        val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledFailure::class.java, "_handled")
    }
}
