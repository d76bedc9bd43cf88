/*
 * Fetches the commodity list through ShopApi, decodes the payload and hands the parsed
 * QjCommodityBean list to callback in the context from SchedulerRegistry.getBridge(). A null
 * response, empty data, a non-success response or any exception each end in callback(null), so a
 * null result does not tell an empty list apart from a failure.
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.withContext
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 加载商品列表，请求异常时回调 null
 */
class CommodityListLoader(
    val callback: (List<QjCommodityBean>?) -> Unit
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        try {
            SuspendRunner.execute {
                val paramMap = HashMap<String, String>()
                paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The one-entry map is serialised with ZoneRepository.gson into a one-field JSON
                // object and sent with the media type parsed from ZoneRepository.sharedValue.
                val body = RequestBody.create(MediaType.parse(ZoneRepository.sharedValue), ZoneRepository.gson.toJson(paramMap))
                val shopApi =
                    RetrofitHolder.getInstance().getRetrofit()!!.create(ShopApi::class.java)
                val baseResponse = shopApi.getCommodityList(body)
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        val data = baseResponse.getData()
                        if (!TextUtils.isEmpty(data)) {
                            // unwrap takes the output of decode, so the payload passes through
                            // decode first.
                            val decompressionStr = PayloadCodec.unwrap(
                                PayloadCodec.decode(
                                    data
                                )
                            )
                            val list = JsonParser2.Converter2.parseList(decompressionStr, QjCommodityBean::class.java)
                            withContext(SchedulerRegistry.getBridge(), DeliverCommoditiesCallback(callback, list))
                        } else {
                            withContext(SchedulerRegistry.getBridge(), DeliverNullCommoditiesCallback(callback))
                        }
                    } else {
                        // Throwing here sends a non-success response down the same catch path as
                        // network or parsing errors, which ends in callback(null).
                        throw RuntimeException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                } else {
                    withContext(SchedulerRegistry.getBridge(), DeliverNullCommoditiesCallback(callback))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(SchedulerRegistry.getBridge()) { callback(null) }
        }
    }
}
