package unnamed

import android.text.TextUtils
import java.util.concurrent.atomic.AtomicReference

class SafeRequestCoroutine(val callback: CouponCallback2) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            SuspendRunner.withScope {
                val retrofit = RetrofitHolder.Holder.instance().retrofit()!!
                val payApi = retrofit.create(PayApi::class.java)
                val param = StringDecoder.decode(ByteArray(0), ByteArray(0))
                val response = payApi.getPayInfo(param)

                if (response != null && response.isSuccess) {
                    val value = response.getData() as String?
                    if (!TextUtils.isEmpty(value)) {
                        val decoded = PayloadCodec.decode(value)
                        val encoded = PayloadCodec.encode(decoded)
                        val listRef = AtomicReference<Any?>()
                        val type = CouponListTypeToken().type
                        listRef.set(JsonParser2.converter.fromJson(encoded, type))
                        Schedulers.runOn(
                            DispatcherProvider.callbackDispatcher(),
                            CouponCallbackDeliver(callback, listRef)
                        )
                    } else {
                        // Successful response without payload
                        Schedulers.runOn(
                            DispatcherProvider.callbackDispatcher(),
                            CouponCallbackNullB(callback)
                        )
                    }
                } else {
                    Schedulers.runOn(
                        DispatcherProvider.callbackDispatcher(),
                        CouponCallbackNullA(callback)
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Schedulers.runOn(DispatcherProvider.callbackDispatcher()) {
                callback.onResult(null)
            }
        }
    }
}
