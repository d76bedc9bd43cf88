/*
 * Asks the upgrade API to refresh the user inside SuspendRunner.withScope and reports the outcome
 * to the callback as a boolean.
 */
package unnamed

class SafeCheckSuccessCoroutine(val callback: BoolCallback) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            SuspendRunner.withScope {
                val retrofit = RetrofitHolder.Holder.instance().retrofit()
                val upgradeApi = retrofit?.create(UpgradeApi::class.java)
                val response = upgradeApi?.postUserRefresh()
                // A null Retrofit instance, null API or null response all end up as false here,
                // through the safe calls above.
                if (response == null) {
                    callback.onResult(false)
                } else {
                    val success = response.isSuccess
                    callback.onResult(success)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            callback.onResult(false)
        }
    }
}
