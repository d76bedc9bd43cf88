/*
 * Fetches typhoon data on an app-wide coroutine scope and hands a list of QjTyphoonSingleNew, or
 * null, to a callback. loadTyphoons launches the work and catches any exception; fetchTyphoons
 * blocks on the Retrofit call, unpacks a Base64 gzip payload into JSON and parses it. Results and
 * failures are both delivered through withContext on the bridge dispatcher from SchedulerRegistry.
 */
package unnamed

import android.text.TextUtils
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonLoader {

    companion object {

        fun loadTyphoons(block: (List<QjTyphoonSingleNew>?) -> Unit) {
            val scope = AppScope
            CoroutineLauncher.launch(scope) {
                try {
                    ScopeRunner.runScope {
                        fetchTyphoons(block)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(SchedulerRegistry.getBridge()) {
                        block(null)
                    }
                }
            }
        }

        private suspend fun fetchTyphoons(block: (List<QjTyphoonSingleNew>?) -> Unit) {
            val paramsMap = UserSession.getInstance().buildUserParams()
            val retrofit = RetrofitHolder.Holder.getInstance().getRetrofit()
            val apiService = retrofit!!.create(TyphoonApi::class.java)

            val entity =
                apiService.requestTyphoonInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), paramsMap).blockingFirst()

            // A null entity returns without calling block, so in that case the callback is never
            // invoked.
            if (entity == null) return
            if (!entity.isSuccess) throw  RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val data = entity.data
            // A null or empty typhoon_v3 gives a null callback rather than an exception.
            if (!TextUtils.isEmpty(data?.typhoon_v3)) {
                val gzipBase64String = data?.typhoon_v3
                val jsonStr = GzipStringDecoder.decodeBase64Gzip(gzipBase64String!!)

                val typhoonEntities =
                    JsonParser2.Converter2.parseList(jsonStr, QjTyphoonSingleNew::class.java)

                CoroutineLauncher.withContext(SchedulerRegistry.getBridge()) {
                    block(typhoonEntities)
                }
            } else {
                CoroutineLauncher.withContext(SchedulerRegistry.getBridge()) {
                    block(null)
                }
            }
        }

    }
}
