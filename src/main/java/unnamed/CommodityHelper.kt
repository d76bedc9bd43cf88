package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityHelper {

    companion object {

        interface PayCallback {
            fun onResult(resultBean: QjPayResultBean?)
        }

        private val gson = Gson()
        private val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun loadCommodity(
            commodityType: String,
            subType: String,
            callback: CommodityCallback
        ) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val params = HashMap<String, Any>()
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = subType
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        val requestBody = RequestBody.create(
                            mediaType.toMediaTypeOrNull(),
                            gson.toJson(params)
                        )
                        val retrofit = RetrofitHolder.instance.getRetrofit()!!
                        val api = retrofit.create(CommodityApi::class.java)
                        val result = api.getCommodity(requestBody)
                        if (result == null) return@coroutineScope
                        if (!result.isSuccess) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val data = result.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            // The response data is encoded and must be decoded before parsing
                            val bean = JsonParser2.converter.fromJson(
                                NetworkJsonParser.toJsonText(NetworkJsonParser.decode(data)),
                                QjCommodityBean::class.java
                            )
                            withContext(Dispatchers.Main) {
                                callback.onCommodityLoaded(bean?.get(0))
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                callback.onCommodityLoaded(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback.onCommodityLoaded(null)
                    }
                }
            }
        }

        @JvmStatic
        fun payCommodity(
            commodityBean: QjCommodityBean,
            callback: PayCallback?
        ) {
            GlobalScope.launch(block = PurchaseCoroutine(callback, commodityBean))
        }
    }
}
