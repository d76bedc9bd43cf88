/*
 * Fetches red packet data over Retrofit and hands the result to a callback on the UI dispatcher.
 * requestRedPacket posts a JSON body built from an empty parameter map, then decodes, inflates and
 * parses the payload into RedPacketPojo. An exception, including one raised for an unsuccessful
 * response, ends in callback(null). requestRedPacketWithSkip delegates to RedPacketReceiveTask.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class RedPacketRequester {

    companion object {
        internal val gson = Gson()
        /**
         * Media type string given to MediaType.parse for each request body.
         */
        internal val mediaType = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        fun requestRedPacket(callback: (RedPacketPojo?) -> Unit) {
            CoroutineBuilders.launch(AppScope.scope) {
                try {
                    runInScope {
                        val params = HashMap<String, Any>()
                        val jsonObject = gson.toJson(params)
                        val body = RequestBody.create(MediaType.parse(mediaType), jsonObject)
                        // The !! throws if retrofit is unset; the catch below turns that into
                        // callback(null).
                        val retrofitHolder = RetrofitHolder.holder.instance.retrofit!!
                        val redPacketService = retrofitHolder.create(RedPacketService::class.java)
                        val response: BaseResponse<String>? = redPacketService.fetchRedPacket(body)
                        // A null response leaves runInScope without invoking the callback at all.
                        if (response == null) return@runInScope

                        // Unsuccessful responses throw so that the catch reports null.
                        if (!response.isSuccess) {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }

                        if (!TextUtils.isEmpty(response.data)) {
                            // The payload arrives encoded and is decoded before being parsed
                            val encodedData = response.data
                            val decodedData = DataCodec.decode(encodedData)
                            // Decoding must come before inflating, since inflate takes the decoded
                            // result.
                            val jsonString = DataCodec.inflate(decodedData)
                            val redPacket = JsonParser2.converter.fromJson(jsonString, RedPacketPojo::class.java)
                            // The safe call skips stamping when parsing yields null, so the
                            // callback then gets null.
                            redPacket?.timestamp = response.timestamp

                            withContext(DispatcherProvider.uiDispatcher()) {
                                callback(redPacket)
                            }
                        } else {
                            withContext(DispatcherProvider.uiDispatcher()) {
                                callback(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The callback is switched onto the UI dispatcher even on failure.
                    withContext(DispatcherProvider.uiDispatcher()) {
                        callback(null)
                    }
                }
            }
        }

        fun requestRedPacketWithSkip(hasSkip: Boolean, callback: (Boolean) -> Unit) {
            // RedPacketReceiveTask runs as the coroutine body; hasSkip and the callback are
            // handled there.
            CoroutineBuilders.launch(AppScope.scope, block = RedPacketReceiveTask(hasSkip, callback))
        }
    }
}
