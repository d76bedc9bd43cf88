/*
 * Posts an order for the commodity's first price entry as a JSON body. It then decodes and
 * decrypts the returned data and passes the parsed pay result to the callback on the bridge
 * context. A null response returns without a callback, a non-success response throws, and empty
 * data runs PayEmptyCallbackJob instead.
 */
package unnamed

import android.text.TextUtils
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayResultBean
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun submitOrderCoroutine(userId: String, bean: QjCommodityBean, callback: CommodityHelper.Companion.PayCallback?) {
    val params: MutableMap<String, Any> = HashMap()
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
    // Only the first price entry is used, so an empty commodityPriceList throws
    // IndexOutOfBoundsException.
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = bean.commodityPriceList[0].id
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = bean.commodityPriceList[0].salesType
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = bean.id


    val body = RequestBody.create(MediaType.parse(CommodityHelper.mediaType), CommodityHelper.gson.toJson(params))
    val api = RetrofitHolder.getInstance().getRetrofit()!!.create(PaymentApi::class.java)
    val response = api.submitOrder(body) ?: return

    if (!response.isSuccess) {
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    val data = response.data
    if (!TextUtils.isEmpty(data)) {
        val result = AtomicReference<QjPayResultBean?>()
        // The data is decoded first, then decrypted, then parsed as JSON.
        result.set(JsonParser2.fromJson(PayloadCodec.decrypt(PayloadCodec.decode(data)), QjPayResultBean::class.java))
        CoroutineLauncher.withContext(SchedulerRegistry.getBridge(), PayResultDeliverJob(callback, result))
    } else {
        CoroutineLauncher.withContext(SchedulerRegistry.getBridge(), PayEmptyCallbackJob(callback))
    }
}
