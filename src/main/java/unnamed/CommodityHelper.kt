/*
 * Looks up a commodity through a Retrofit payment API and starts purchases, reporting back through
 * callbacks on the main dispatcher. fetchCommodity serializes a parameter map to JSON, posts it,
 * decodes the response data and parses it as a list, passing the first element to the
 * CommodityCallback. Empty data and any caught exception are reported as null. payCommodity hands
 * the PayCallback and bean to a PurchaseCoroutine launched in GlobalScope.
 */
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
import okhttp3.MediaType
import okhttp3.RequestBody

class CommodityHelper {

    companion object {

        interface PayCallback {
            fun onResult(resultBean: QjPayResultBean?)
        }

        /**
         * Shared by the companion for serializing request parameters; internal, so visible across
         * the module.
         */
        internal val gson = Gson()
        internal val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun fetchCommodity(
            commodityType: String,
            subType: String,
            callback: CommodityCallback
        ) {
            // Returns to the caller at once; the outcome only arrives later through the callback.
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
                            MediaType.parse(mediaType),
                            gson.toJson(params)
                        )
                        // A missing Retrofit instance throws here and ends in the catch, which
                        // reports null.
                        val retrofit = RetrofitHolder.instance.getRetrofit()!!
                        val api = retrofit.create(PaymentApi::class.java)
                        val result = api.fetchCommodity(requestBody)
                        // A null response ends the block without invoking the callback at all.
                        if (result == null) return@coroutineScope
                        // An unsuccessful response is turned into an exception so the catch
                        // reports null.
                        if (!result.isSuccess) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val data = result.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            // The response data is encoded and must be decoded before parsing
                            val bean = JsonParser2.converter.parseList(
                                PayloadCodec.unwrap(PayloadCodec.decode(data)),
                                QjCommodityBean::class.java
                            )
                            withContext(Dispatchers.Main) {
                                // Only the first parsed element is delivered; an empty list throws
                                // here and is reported as null by the catch.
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
