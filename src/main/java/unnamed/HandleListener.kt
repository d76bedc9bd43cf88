/*
 * Disposes the wrapped ActionHandle when onCancel is called, so cancellation releases it.
 */
package unnamed

class HandleListener(
    private val handle: ActionHandle
) : BaseTaskViewModel() {

    override fun onCancel(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String {
        return "DisposeOnCancel[$handle]"
    }
}
