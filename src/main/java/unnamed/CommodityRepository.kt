package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityRepository {
    companion object {
        private val gson = Gson()
        private val mediaType = StringDecoder.a(byteArrayOf(), byteArrayOf())

        fun fetchCommodities(block: (List<QjCommodityBean>?) -> Unit, commodityType: String, subType: String) {
            CoroutineLauncher.b(AppScope.a) {
                try {
                    SuspendRunner.a {
                        val params = HashMap<String, String>()
                        params[StringDecoder.a(byteArrayOf(), byteArrayOf())] = commodityType
                        params[StringDecoder.a(byteArrayOf(), byteArrayOf())] = subType
                        val body = RequestBody.create(
                            mediaType.toMediaTypeOrNull(),
                            gson.toJson(params)
                        )
                        val api = RetrofitHolder.Holder.instance.retrofit!!.create(CommodityService::class.java)
                        val response = api.a(body)
                        if (response != null) {
                            if (response.isSuccess) {
                                val encrypted = response.data as String?
                                if (!TextUtils.isEmpty(encrypted)) {
                                    // Decode the payload before parsing it into beans
                                    val decrypted = PayloadCodec.b(PayloadCodec.a(encrypted))
                                    val list = JsonParser2.Converter2.c(decrypted, QjCommodityBean::class.java)
                                    CoroutineLauncher.c(SchedulerRegistry.getBridge()) { block(list) }
                                } else {
                                    CoroutineLauncher.c(SchedulerRegistry.getBridge()) { block(null) }
                                }
                            } else {
                                throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.c(SchedulerRegistry.getBridge()) { block(null) }
                }
            }
        }
    }
}
