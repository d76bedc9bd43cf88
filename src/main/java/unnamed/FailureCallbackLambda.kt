/*
 * Reports a missing commodity by passing null to the callback.
 */
package unnamed

class FailureCallbackLambda(
    private val callback: CommodityCallback
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        callback.onResult(null)
    }
}
