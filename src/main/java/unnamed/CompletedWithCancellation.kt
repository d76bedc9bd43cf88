package unnamed

import kotlin.jvm.JvmField

/**
 * A result paired with a handler to invoke on cancellation.
 *
 * @property result the result.
 * @property onCancellation the optional cancellation handler.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)?
)
