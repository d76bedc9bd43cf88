/*
 * Requests a commodity list on AppScope for one type and subtype. It sends both values as a JSON
 * body through the Retrofit CommodityApi, then decodes the response data with QJSignUtils and
 * parses it into QjCommodityBean items. The callback runs on the UI scheduler with the list. It
 * gets null when the data is empty, the result is unsuccessful or any step throws. If the API
 * returns no result, the callback is not invoked.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class CommodityLoader {

    companion object {

        /**
         * The media type string is built once and reused for every request.
         */
        private val JSON_MEDIA_TYPE = tx1.a(byteArrayOf(), byteArrayOf())
        private val gson = Gson()

        fun loadCommodities(block: (List<QjCommodityBean>?) -> Unit, commodityType: String, subType: String) {
            AppScope.launch {
                try {
                    // The coroutineScope lets a null result exit through return@coroutineScope,
                    // while exceptions still reach the outer catch.
                    coroutineScope {
                        val request = hashMapOf(
                            tx1.a(byteArrayOf(), byteArrayOf()) to commodityType,
                            tx1.a(byteArrayOf(), byteArrayOf()) to subType
                        )
                        val body = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), gson.toJson(request))
                        // If no Retrofit instance exists, the !! throws, and the catch below
                        // delivers null.
                        val result = RetrofitHolder.Holder.getInstance().getRetrofit()!!
                            .create(CommodityApi::class.java).getCommodityList(body)
                            ?: return@coroutineScope
                        // Throwing here sends an unsuccessful response down the same catch path,
                        // so the callback receives null.
                        if (!result.isSuccess()) throw RuntimeException(tx1.a(byteArrayOf(), byteArrayOf()))
                        val encrypted = result.data as String?
                        if (!TextUtils.isEmpty(encrypted)) {
                            // The payload has to be decoded before it can be parsed into the list
                            val jsonString = QJSignUtils.getJsonString(QJSignUtils.decgzip(encrypted!!))
                            val listEnd = JsonParser2.parseList(jsonString, QjCommodityBean::class.java)

                            // The callback is switched to the UI scheduler so it can touch views.
                            withContext(SchedulerRegistry.uiScheduler()) {
                                block(listEnd)
                            }
                        }else{
                            withContext(SchedulerRegistry.uiScheduler()) {
                                block(null)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(SchedulerRegistry.uiScheduler()) {
                        block(null)
                    }
                }
            }
        }
    }

}
