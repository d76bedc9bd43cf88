/*
 * Coroutine body that fetches a calendar payload through the shared Retrofit instance, decrypts
 * and decodes it, parses it into a CalendarBean and passes the result to the callback on the main
 * thread. A null response returns without calling the callback, an unsuccessful one throws out of
 * the coroutine, and empty data delivers null.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.CalendarBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCalendarLambda(private val block: (CalendarBean?) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The non-null assertion throws if the holder has no Retrofit yet, so the callback is
        // never reached.
        val retrofit = RetrofitHolder.instance.retrofit!!
        val api = retrofit.create(WeatherApi5::class.java)
        val response = api.getMockText() ?: return
        if (!response.isSuccess) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (!TextUtils.isEmpty(response.data)) {
            // The payload is encoded and has to be unpacked before parsing
            val decrypted = PayloadCodec.decrypt(response.data)
            val json = PayloadCodec.decode(decrypted)
            val fromJson = AtomicReference<CalendarBean?>()
            fromJson.set(JsonConverter2.instance.fromJson(json, CalendarBean::class.java))
            // Decryption and parsing stay on the caller's dispatcher; only the callback moves to
            // the main thread.
            withContext(Dispatchers.Main) {
                block(fromJson.get())
            }
            return
        }
        withContext(Dispatchers.Main) {
            block(null)
        }
    }
}
