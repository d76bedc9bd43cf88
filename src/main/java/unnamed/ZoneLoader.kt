/*
 * Requests a zone by zoneId through ShopApi, decodes the payload, parses it as a list of
 * QjZonePojo and passes the first entry to callback in the context from
 * SchedulerRegistry.getBridge(). The TaskScope argument is not used. A null response, empty data,
 * an empty list, a non-success response or an exception each reach callback as null.
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.withContext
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
                    RetrofitHolder.getInstance().getRetrofit()!!.create(ShopApi::class.java)
                // zoneId is passed through unchanged, including when it is null.
                val baseResponse = shopApi.getZone(
                    zoneId
                )
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        val data = baseResponse.getData()
                        if (!TextUtils.isEmpty(data)) {
                            val decompressionStr = PayloadCodec.unwrap(
                                PayloadCodec.decode(
                                    data
                                )
                            )
                            val list = JsonParser2.Converter2.parseList(
                                decompressionStr,
                                QjZonePojo::class.java
                            )
                            // Only list[0] is delivered: with three parsed zones the callback sees
                            // the first, and with a null or empty list it sees null.
                            withContext(SchedulerRegistry.getBridge()) {
                                callback(
                                    if (list.isNullOrEmpty()) null else list[0]
                                )
                            }
                        } else {
                            withContext(SchedulerRegistry.getBridge()) { callback(null) }
                        }
                    } else {
                        throw RuntimeException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                } else {
                    withContext(SchedulerRegistry.getBridge()) { callback(null) }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(SchedulerRegistry.getBridge()) { callback(null) }
        }
    }
}
