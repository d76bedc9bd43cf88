/*
 * Requests weather for the current user parameters through a Retrofit-created WeatherApi9 service
 * and passes the result to the view model. A successful response that carries data goes to
 * parseData. An unsuccessful flag, missing data or any other exception inside the try block falls
 * back to parseCacheData.
 */
package com.taldalin.weather.business.voice.vm

import android.app.Activity
import com.taldalin.weather.main.bean.QjWeatherBean
import unnamed.LaunchScope
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WeatherApi9

class FetchWeatherAction(
    private val model: QjVoiceViewModel,
    private val activity: Activity,
    private val index: Int,
    private val cityCode: String?
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val params = UserSession.getInstance().buildUserParams()
        val api = RetrofitHolder.getInstance().getRetrofit()!!.create(WeatherApi9::class.java)
        val response = api.getWeather(model.KEYS_OTHER, params)

        // A null response is handled before the try block, so it clears responseData rather than
        // falling back to cached data.
        if (response == null) {
            model.responseData.value = null
            return
        }

        try {
            // Throwing here sends an unsuccessful response into the catch block so that the cached
            // data path runs.
            if (!response.isSuccess) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val data = response.data as QjWeatherBean?
            if (data != null) {
                model.parseData(activity, data, index, cityCode)
                return
            } else {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            model.parseCacheData(activity)
        }
    }
}
