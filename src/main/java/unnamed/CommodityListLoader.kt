package unnamed

import android.text.TextUtils
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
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
                val body = ZoneRepository.sharedKey().toMediaTypeOrNull().let {
                    RequestBody.create(it, ZoneRepository.gson().toJson(paramMap))
                }
                val shopApi =
                    RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(ShopApi::class.java)
                val baseResponse = shopApi.getCommodityList(body)
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        val data = baseResponse.getData()
                        if (!TextUtils.isEmpty(data)) {
                            val decompressionStr = PayloadCodec.decompressionStr(
                                PayloadCodec.compressStr(
                                    data
                                )
                            )
                            val list = JsonHelper.parseList(decompressionStr, QjCommodityBean::class.java)
                            withContext(SchedulerRegistry.bridge(), DeliverCommoditiesCallback(callback, list))
                        } else {
                            withContext(SchedulerRegistry.bridge(), DeliverNullCommoditiesCallback(callback))
                        }
                    } else {
                        throw RuntimeException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(SchedulerRegistry.bridge()) { callback(null) }
        }
    }
}
