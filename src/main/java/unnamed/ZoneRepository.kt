/*
 * ZoneRepository loads zone and commodity data on the application coroutine scope and reports the
 * results through callbacks. loadZones does the work inline: it fetches through the Retrofit shop
 * service, decodes and unwraps the payload, parses it into a zone list and hands that list to the
 * callback on the bridge dispatcher. The other two loaders only launch CommodityListLoader or
 * ZoneLoader. In loadZones, an empty payload, a null response or a caught exception all end in a
 * null callback rather than an error reaching the caller.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo

/**
 * 专区数据仓库
 *
 * 负责专区相关的数据获取和处理
 */
class ZoneRepository {

    companion object {
        internal val gson = Gson()
        internal val sharedValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 加载所有可用专区
         *
         * @param block 回调函数，返回专区列表
         */
        fun loadZones(block: (List<QjZonePojo>?) -> Unit) {
            CoroutineBuilders.launch(AppScope.scope) {
                try {
                    // The fetch runs inside SuspendRunner.execute, and each callback is switched
                    // to DispatcherProvider.bridge before it runs.
                    SuspendRunner.execute {
                        // The `!!` throws if no Retrofit instance is available, and the catch
                        // below turns that into a null callback.
                        val retrofit = RetrofitHolder.getInstance().getRetrofit()!!
                        val service = retrofit.create(ShopApi::class.java)
                        val response = service.getZone(null)
                        response?.let {
                            // A non-success response throws, so the shared catch block logs it and
                            // delivers null.
                            if (it.isSuccess()) {
                                val data = it.data
                                if (!TextUtils.isEmpty(data)) {
                                    // 先解码响应数据，再解析为专区列表
                                    val resultStr = PayloadCodec.unwrap(PayloadCodec.decode(data))
                                    val list = JsonParser2.JsonConverter.parseList(resultStr, QjZonePojo::class.java)
                                    CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                                        block(list)
                                    }
                                } else {
                                    CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                                        block(null)
                                    }

                                }
                            } else {
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        } ?: CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                            // This branch is reached when getZone returned null.
                            block(null)
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception from the fetch, decoding, parsing or the callback itself is
                    // printed and reported as null, so a callback that throws is invoked a second
                    // time with null.
                    e.printStackTrace()
                    CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                        block(null)
                    }
                }
            }
        }

        /**
         * 加载商品列表
         *
         * @param block 回调函数，返回商品列表
         */
        fun loadCommodities(block: (List<QjCommodityBean>?) -> Unit) {
            // This method returns immediately, and CommodityListLoader receives the callback and
            // does the loading.
            CoroutineBuilders.launch(AppScope.scope, block = CommodityListLoader(block))
        }

        /**
         * 加载指定专区数据
         *
         * @param block 回调函数，返回专区数据
         * @param zoneId 专区ID
         */
        fun loadZoneById(block: (QjZonePojo?) -> Unit, zoneId: Int?) {
            // zoneId may be null and is passed unchanged to ZoneLoader together with the callback.
            CoroutineBuilders.launch(AppScope.scope, block = ZoneLoader(zoneId, block))
        }
    }
}
