/*
 * Abstract cancellation callback that is also a function taking a nullable Throwable cause.
 */
package unnamed

abstract class CancelHandler : BaseCancelHandler(), Function1<Throwable?, Unit> {
    abstract fun onCancel(cause: Throwable?)
}
