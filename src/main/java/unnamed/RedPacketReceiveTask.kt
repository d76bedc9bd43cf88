/*
 * Sends one red-packet receive request and reports the result on the main dispatcher. It builds a
 * one-entry JSON map from a decoded key to isTrue as 1 or 0, then posts it through a Retrofit
 * RedPacketService. Any returned data is unwrapped, decoded and parsed. A statistic is then
 * recorded, and callback is handed to InvokeTrueCallback or, for empty data, to
 * InvokeFalseCallback.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.service.redpacket.bean.RedPacketPojo
import okhttp3.MediaType
import okhttp3.RequestBody

class RedPacketReceiveTask(
    private val isTrue: Boolean,
    private val callback: (Boolean) -> Unit
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        try {
            CoroutineRunner.run {
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val isTrueValue = if (isTrue) 1 else 0

                val map = hashMapOf<String, Int>()
                map[key] = isTrueValue
                val mediaType = MediaType.parse(RedPacketRequester.mediaType)

                val json = RedPacketRequester.gson.toJson(map)
                val requestBody = RequestBody.create(mediaType, json)

                val service = RetrofitHolder.Holder.instance.retrofit!!.create(RedPacketService::class.java)
                val response = service.fetchCurrentWeather(requestBody)

                // A null response leaves the run block early, so no callback is dispatched on this
                // path.
                if (response == null) { return@run }
                // An unsuccessful response throws here, so it ends in the catch block below rather
                // than in either result branch.
                if (!response.isSuccess) { throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))}

                val resultResp = response.data

                if (TextUtils.isEmpty(resultResp).not()) {
                    // The payload is unwrapped before it is decoded, and only then parsed as JSON.
                    // The `!!` holds because TextUtils.isEmpty has already rejected null.
                    val plainData = DataCodec.decode(DataCodec.unwrap(resultResp!!))
                    val pojo = JsonParser2.converter.fromJson(plainData, RedPacketPojo::class.java)

                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(byteArrayOf(),byteArrayOf()), "${pojo?.configId}")
                    resultDispatcher(AppDispatchers.main(), InvokeTrueCallback(callback))
                } else {
                    resultDispatcher(AppDispatchers.main(), InvokeFalseCallback(callback))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in building, sending or parsing, including the thrown unsuccessful
            // response, still calls callback with true on the main dispatcher.
            resultDispatcher(AppDispatchers.main()) {
                callback.invoke(true)
            }
        }
    }
}
