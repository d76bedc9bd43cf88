/*
 * Fetches commodity beans for a type and subtype by posting a JSON map through the Retrofit
 * PaymentApi. The work runs as a coroutine on AppScope.scope; the response data is decoded with
 * PayloadCodec and parsed into a QjCommodityBean list. Every result reaches the caller through the
 * block, run on the SchedulerRegistry bridge context. An empty payload or any caught exception
 * hands the block null.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody

class CommodityRepository {
    companion object {
        /**
         * One shared instance serializes the params map of every request.
         */
        private val gson = Gson()
        private val mediaType = StringDecoder.a(byteArrayOf(), byteArrayOf())

        /**
         * Returns at once; the block later gets the parsed list, or null.
         */
        fun fetchCommodities(block: (List<QjCommodityBean>?) -> Unit, commodityType: String, subType: String) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SuspendRunner.a {
                        val params = HashMap<String, String>()
                        params[StringDecoder.a(byteArrayOf(), byteArrayOf())] = commodityType
                        params[StringDecoder.a(byteArrayOf(), byteArrayOf())] = subType
                        val body = RequestBody.create(
                            MediaType.parse(mediaType),
                            gson.toJson(params)
                        )
                        // The non-null assertion throws when retrofit is unset; the catch below
                        // turns that into null.
                        val api = RetrofitHolder.Holder.instance.retrofit!!.create(PaymentApi::class.java)
                        val response = api.queryCommodity(body)
                        if (response != null) {
                            if (response.isSuccess) {
                                val encrypted = response.data as String?
                                if (!TextUtils.isEmpty(encrypted)) {
                                    // Decode the payload before parsing it into beans
                                    val decrypted = PayloadCodec.unwrap(PayloadCodec.decode(encrypted))
                                    val list = JsonParser2.Converter2.c(decrypted, QjCommodityBean::class.java)
                                    CoroutineLauncher.switchContext(SchedulerRegistry.getBridge()) { block(list) }
                                } else {
                                    CoroutineLauncher.switchContext(SchedulerRegistry.getBridge()) { block(null) }
                                }
                            } else {
                                // Thrown so that an unsuccessful response takes the same null path
                                // as other failures.
                                throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.switchContext(SchedulerRegistry.getBridge()) { block(null) }
                }
            }
        }
    }
}
