/*
 * Works like the coupon-initialising task but passes couponId to getCoupon. The result reaches the
 * callback on the bridge dispatcher, and a null callback simply drops it.
 */
package unnamed

/** Receives the coupon of the given id (the first right a retain ad offered) and tells whether it was received. */
class SafeSendLambda(private val couponId: String, private val callback: FinishCallback?) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        var success = false
        try {
            val response = RetrofitHolder.Holder.instance().retrofit()!!.create(RightsApi::class.java).getCoupon(couponId)
            // A null or unsuccessful response gives false; exceptions are printed and also give
            // false.
            success = response != null && response.isSuccess
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CoroutineLauncher.runOn(DispatcherProvider.bridge) { callback?.onFinish(success) }
    }
}
