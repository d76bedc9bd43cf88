/*
 * Reports failure by calling onFinish(false) on the callback when one is given.
 */
package unnamed

class FinishFailCoroutine(val callback: FinishCallback3?) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (callback != null) {
            callback.onFinish(false)
        }
    }
}
