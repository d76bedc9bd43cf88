package unnamed

class CouponCallbackNullA(
    private val callback: CouponCallback
) : suspend (CoroutineContextHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineContextHolder) {
        callback.onResult(null)
    }
}
