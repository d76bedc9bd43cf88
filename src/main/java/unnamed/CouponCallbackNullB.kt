/*
 * Suspend task that always delivers null to the given coupon callback.
 */
package unnamed

class CouponCallbackNullB(
    private val callback: CouponCallback2
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        callback.onResult(null)
    }
}
