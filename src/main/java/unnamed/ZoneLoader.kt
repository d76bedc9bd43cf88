package unnamed

import android.text.TextUtils
import com.service.user.bean.QjZonePojo

/**
 * 按 zoneId 加载区域信息，回调列表首项；请求异常时回调 null
 */
class ZoneLoader(
    val zoneId: Int?,
    val callback: (QjZonePojo?) -> Unit
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        try {
            SuspendRunner.execute {
                val shopApi =
                    RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(ShopApi::class.java)
                val baseResponse = shopApi.getZone(
                    zoneId
                )
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        val data = baseResponse.getData()
                        if (!TextUtils.isEmpty(data)) {
                            val decompressionStr = PayloadCodec.decompressionStr(
                                PayloadCodec.compressStr(
                                    data
                                )
                            )
                            val list = JsonHelper.parseList(
                                decompressionStr,
                                QjZonePojo::class.java
                            )
                            withContext(SchedulerRegistry.bridge()) {
                                callback(
                                    if (list.isEmpty()) null else list[0]
                                )
                            }
                        } else {
                            withContext(SchedulerRegistry.bridge()) { callback(null) }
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
