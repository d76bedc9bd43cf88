/*
 * Fetches the red-packet config in a coroutine on AppScope and hands the result to the callback
 * through CoroutineLauncher.switchContext on DispatcherProvider.bridge. The response data goes
 * through DataCodec.decode, then DataCodec.decrypt, then JsonParser2.converter into a
 * QjRedPacketConfig. A non-success response, empty data, or an Exception thrown inside the try all
 * give the callback null.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.redpacket.bean.QjRedPacketConfig

/**
 * 红包配置拉取 — 从配置接口获取红包配置数据，
 * 解码并解析为配置对象后在主线程回调。
 */
class RedPacketConfigFetcher {

    companion object {
        private val gson: Gson = Gson()
        private val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun fetchConfig(block: (QjRedPacketConfig?) -> Unit): Unit {
            val scope = AppScope.scope
            CoroutineLauncher.launch(scope = scope) {
                try {
                    // Run the request in a child scope; any failure ends up in the catch below
                    CoroutineRunner.run {
                        val retrofit = RetrofitHolder.Holder.instance.retrofit
                        // The double-bang throws if the holder has no Retrofit; that exception is
                        // caught below like any other, so the callback then gets null.
                        val api: ConfigApi2 = retrofit!!.create(ConfigApi2::class.java)
                        val response: BaseResponse<String?>? = api.fetchConfig()

                        if (response != null) {
                            // Throwing here sends a failed response to the same catch as network
                            // errors, so one path delivers the null result.
                            if (!response.isSuccess) {
                                val errorMsg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                throw RuntimeException(errorMsg)
                            }
                            val encodedData: String? = response.getData()
                            if (!TextUtils.isEmpty(encodedData)) {
                                // The order matters: the raw string is decoded first and the
                                // decoded text is decrypted, and only the decrypted text is
                                // treated as JSON.
                                val parsed: String = DataCodec.decode(encodedData!!)
                                val result: String = DataCodec.decrypt(parsed)
                                // A parse that yields null is still passed on, so the callback can
                                // get null even on success.
                                val config: QjRedPacketConfig? = JsonParser2.converter.fromJson(result, QjRedPacketConfig::class.java)

                                // Switch back to Main dispatcher for callback
                                CoroutineLauncher.switchContext(DispatcherProvider.bridge) {
                                    block(config)
                                }
                            } else {
                                // Data is empty, return null on main thread
                                CoroutineLauncher.switchContext(DispatcherProvider.bridge) {
                                    block(null)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The callback is switched onto the bridge dispatcher here as well, so callers
                    // see the same dispatcher whether the fetch succeeded or failed.
                    CoroutineLauncher.switchContext(DispatcherProvider.bridge) {
                        block(null)
                    }
                }
            }
        }
    }
}
