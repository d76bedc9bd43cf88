/*
 * Turns a lambda into an error callback: onError passes the cause straight to handler.
 */
package unnamed

internal class InvokeOnCancelHandler(@JvmField val handler: (cause: Throwable) -> Unit) :
    BaseTaskViewModel() {
    override fun onError(cause: Throwable) {
        handler.invoke(cause)
    }

    override fun toString(): String = "InvokeOnCancel[${handler.describe()}@${identityHash}]"
}
