/*
 * Runs as a suspend block: the API call runs in the caller's coroutine, and the outcome is posted
 * through CoroutineLauncher on the bridge dispatcher.
 */
package unnamed

/** Asks the server to set up the user's first coupons and tells whether it did. */
class SafeFetchLambda(private val callback: FinishCallback?) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        var success = false
        try {
            val response = RetrofitHolder.Holder.instance().retrofit()!!.create(PayApi::class.java).initCoupon()
            // A null response, an unsuccessful one or any exception all report false.
            success = response != null && response.isSuccess
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CoroutineLauncher.runOn(DispatcherProvider.bridge) { callback?.onFinish(success) }
    }
}
