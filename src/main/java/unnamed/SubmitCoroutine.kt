/*
 * Requests a coupon for the token and reports success or failure to the optional callback on the
 * callback dispatcher.
 */
package unnamed

class SubmitCoroutine(
    val token: String?,
    val callback: FinishCallback3?
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Unlike the other request coroutines, this one has no try/catch, so a missing Retrofit or
        // a thrown call propagates to the caller.
        val retrofit = RetrofitHolder.Holder.instance().retrofit()!!
        val upgradeApi = retrofit.create(UpgradeApi::class.java)
        val response = upgradeApi.getCoupon(token)
        if (response != null && response.isSuccess) {
            Schedulers.runOn(DispatcherProvider.callbackDispatcher()) {
                if (callback != null) {
                    callback.onFinish(true)
                }
            }
        } else {
            Schedulers.runOn(DispatcherProvider.callbackDispatcher()) {
                if (callback != null) {
                    callback.onFinish(false)
                }
            }
        }
    }
}
