/*
 * Wraps the handle in a HandleListener and registers it to run when this continuation is
 * cancelled.
 */
package unnamed

fun CancellableContinuation<*>.attachHandle(handle: ActionHandle) {
    invokeOnCancellation(HandleListener(handle))
}
