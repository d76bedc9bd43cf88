package unnamed

/**
 * State of a completed continuation: its result together with the optional
 * cancel handler, cancellation callback, idempotent-resume token and cancel cause.
 */
data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: BaseTaskViewModel? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Returns `true` when this completed continuation has cancelled.
     */
    val isCancelled: Boolean get() = cancelCause != null

    /**
     * Invokes the cancel handler and the cancellation callback, if present.
     */
    fun invokeHandlers(cont: CancellableContinuationImpl<*>, cause: Throwable) {
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }
}
