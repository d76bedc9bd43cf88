/*
 * Fetches the commodities of one type from the payment API and gives the first parsed entry to a
 * callback. It builds a JSON body from three fields, posts it through Retrofit's PaymentApi and
 * runs the returned data through PayloadCodec's encode and then decode. It then parses the result
 * into QjCommodityBean and delivers it on the bridge scheduler.
 */
package unnamed

import android.text.TextUtils
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody

class CommodityRequestLambda(
    private val commodityType: String,
    private val callback: CommodityCallback
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        var params = HashMap<String, Any>()
        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
        var jsonString = CommodityLoader2.gson.toJson(params)
        // Uses the gson and mediaType shared from CommodityLoader2's companion.
        var requestBody = RequestBody.create(MediaType.parse(CommodityLoader2.mediaType), jsonString)
        var api = RetrofitHolder.getInstance().retrofit!!.create(PaymentApi::class.java)

        var commodities = api.queryCommodity(requestBody)
        // A null response ends the call without calling callback.
        if (commodities == null) {
            return
        } else if (!commodities.isSuccess) {
            // An unsuccessful response throws, so callback is not called here and whoever launches
            // this lambda must handle the exception.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            var list = commodities.data
            if (!TextUtils.isEmpty(list)) {
                var decodedList = PayloadCodec.decode(PayloadCodec.encode(list))
                // Only the first parsed entry is passed on, and a null parse result gives
                // onResult(null).
                var commodityList = JsonParser2.Converter2.parse(
                    decodedList,
                    QjCommodityBean::class.java
                )
                // Switches to the bridge scheduler so callback runs there and not on the request
                // coroutine.
                CoroutineLauncher.switchContext(SchedulerRegistry.getBridge()) {
                    callback.onResult(commodityList?.get(0))
                }
            } else {
                CoroutineLauncher.switchContext(SchedulerRegistry.getBridge()) {
                    callback.onResult(null)
                }
            }
        }
    }
}
