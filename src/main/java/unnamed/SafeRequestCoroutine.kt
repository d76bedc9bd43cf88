/*
 * Fetches pay info, turns its payload into a coupon list and hands that list to the callback on
 * the bridge dispatcher. Each outcome posts one callback coroutine: the parsed list, or null for
 * an empty payload, a failed response or an exception.
 */
package unnamed

import android.text.TextUtils
import com.service.user.bean.QjCouponBean
import java.util.concurrent.atomic.AtomicReference

class SafeRequestCoroutine(val callback: CouponCallback2) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            SuspendRunner.withScope {
                // The !! throws when no Retrofit exists, and the catch below turns that into a
                // null result.
                val retrofit = RetrofitHolder.Holder.instance().retrofit()!!
                val payApi = retrofit.create(PayApi::class.java)
                val param = StringDecoder.decode(ByteArray(0), ByteArray(0))
                val response = payApi.getPayInfo(param)

                if (response != null && response.isSuccess) {
                    val value = response.getData() as String?
                    if (!TextUtils.isEmpty(value)) {
                        // The payload is decoded and then re-encoded, and that string goes to the
                        // JSON converter with the coupon list type.
                        val decoded = PayloadCodec.decode(value)
                        val encoded = PayloadCodec.encode(decoded)
                        // The parsed list reaches the callback coroutine wrapped in this
                        // reference.
                        val listRef = AtomicReference<List<QjCouponBean>?>()
                        val type = CouponListTypeToken().type
                        listRef.set(JsonParser2.converter.fromJson(encoded, type) as List<QjCouponBean>?)
                        CoroutineLauncher.runOn(
                            DispatcherProvider.bridge,
                            CouponCallbackDeliver(callback, listRef)
                        )
                    } else {
                        // Successful response without payload
                        CoroutineLauncher.runOn(
                            DispatcherProvider.bridge,
                            CouponCallbackNullB(callback)
                        )
                    }
                } else {
                    CoroutineLauncher.runOn(
                        DispatcherProvider.bridge,
                        CouponCallbackNullA(callback)
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Failures also reach the callback on the bridge dispatcher, with a null result.
            CoroutineLauncher.runOn(DispatcherProvider.bridge) {
                callback.onResult(null)
            }
        }
    }
}
