/*
 * Fetches POIs for the given maxlat, maxlon and minsize, and reports the result through a
 * callback. A coroutine on the main dispatcher calls the POI API and turns the JSON data field
 * into a list of POI objects. It then calls onSuccess, or calls fail when the reply is unusable or
 * an exception is thrown.
 */
@file:JvmName("PoiFetchKt")

package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//poi 接口
fun fetchPoi(callback: PoiCallback?, maxlat: Int, maxlon: Int, minsize: Int) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            coroutineScope {
                val api = RetrofitHolder.getInstance().getRetrofit()!!
                    .create<PoiApi>(PoiApi::class.java)
                // A null reply, an unsuccessful reply or a null data field all give null here,
                // which leads to fail().
                val s: String? = api.getPois(maxlat, maxlon, minsize)?.takeIf { it.isSuccess }?.data
                if (!s.isNullOrEmpty()) {
                    val pois: MutableList<QjBaiduPoiPojo>? = JsonConverter.fromJsonList(
                        DataCodec.decode(DataCodec.encode(s)),
                        QjBaiduPoiPojo::class.java
                    )
                    withContext(Dispatchers.Main) { callback?.onSuccess(pois) }
                } else {
                    withContext(Dispatchers.Main) { callback?.fail() }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) { callback?.fail() }
        }
    }
}
