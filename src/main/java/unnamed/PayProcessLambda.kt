/*
 * Runs as a suspending task that posts a payment order for the signed-in user and hands the
 * outcome to the callback on the bridge scheduler. Order fields go into a map, which is serialized
 * to a JSON body and sent through a Retrofit-created PaymentApi. A coupon-invalid response goes to
 * NotifyPayResultJob. An unsuccessful response throws, so the catch block reports null. A
 * successful response is decoded into a QjPayResultBean.
 */
package unnamed

import android.text.TextUtils
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Submits a payment request for the current user and reports the decoded result,
 * or null on any failure, to [callback] on the bridge dispatcher.
 */
class PayProcessLambda(
    private val callback: PayCallback,
    private val productId: String,
    private val payMethod: String,
    private val productDesc: String,
    private val payParams: QjPayExtraBean?,
    private val originalOrderId: String?
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {

        val userId = QjUserCenter.getInstance().userId
        // With no user id nothing is posted, and the callback is handed to NotifyNullResultJob
        // instead.
        if (TextUtils.isEmpty(userId)) {
            ContextRunner.runOn(SchedulerRegistry.getBridge(), NotifyNullResultJob(callback))
            return
        }

        try {
            SuspendRunner.runScoped {
                val bodyParams = HashMap<String, Any>()
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = productId
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payMethod
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = productDesc
                // With no extra bean the amount defaults to 1, and the phone, coupon, red-packet
                // and business-type fields fall back to empty strings.
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    payParams?.phoneNumber ?: ""
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    if (payParams == null) 1 else payParams.purchaseAmount
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    payParams?.couponNo ?: ""
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    if (payParams == null) "" else payParams.redPacket
                // The original order id is added only when non-empty; the !! holds because
                // TextUtils.isEmpty is true for null.
                if (!TextUtils.isEmpty(originalOrderId)) {
                    bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        originalOrderId!!
                }
                bodyParams[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    payParams?.bussType ?: ""


                // Parameters are posted as a JSON body
                val requestBody =
                    RequestBody.create(MediaType.parse(CommodityLoader2.mediaType), CommodityLoader2.gson.toJson(bodyParams))

                // Throws if the holder has no Retrofit instance; the outer catch then reports
                // null.
                val retrofit = RetrofitHolder.instance.retrofit!!
                val qjPayObj = retrofit.create(PaymentApi::class.java)

                // The response is wrapped so that NotifyPayResultJob can receive it by reference.
                val response = AtomicReference(qjPayObj.submitPay(requestBody))
                // A null response leaves runScoped without notifying the callback.
                val result = response.get() ?: return@runScoped

                if (result.isCouponInvalid) {
                    ContextRunner.runOn(SchedulerRegistry.getBridge(), NotifyPayResultJob(response, callback))
                    return@runScoped
                }

                if (!result.isSuccess) {
                    // Throwing here sends a failed response to the catch block, which reports a
                    // null result.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // Empty or null data skips parsing and reports null; otherwise the string goes
                // through PayloadCodec and is parsed as JSON.
                val data = result.data as String?
                if (!TextUtils.isEmpty(data)) {
                    val responseStr =
                        PayloadCodec.decode(PayloadCodec.encode(data!!))
                    val qjPayResultBean = AtomicReference<QjPayResultBean?>(
                        JsonParser2.converter.fromJson<QjPayResultBean>(
                            responseStr,
                            QjPayResultBean::class.java
                        )
                    )
                    ContextRunner.runOn(SchedulerRegistry.getBridge()) {
                        callback.onResult(qjPayResultBean.get())
                    }
                } else {
                    ContextRunner.runOn(SchedulerRegistry.getBridge()) {
                        callback.onResult(null)
                    }
                }

            }
        } catch (e: Exception) {
            // Any exception from building, sending or parsing the request is printed and reported
            // to the callback as null on the bridge scheduler.
            e.printStackTrace()
            ContextRunner.runOn(SchedulerRegistry.getBridge()) {
                callback.onResult(null)
            }
        }
    }
}
