/*
 * Routes invoke to onError and onError to onCancel, so a subclass overrides whichever level it
 * needs. The default onCancel does nothing.
 */
package unnamed

/** A cancel handler: invoked with the cause when its continuation is cancelled. */
abstract class ThrowableCallback : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) = onError(cause)

    open fun onError(cause: Throwable) = onCancel(cause)

    open fun onCancel(cause: Throwable?) {}
}
