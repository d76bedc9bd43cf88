/*
 * Fetches the current weather for one followed city and reports a short summary through a
 * RealDataCallback. requestRealData launches on viewModelScope and runs requestRealtimeData
 * through CoroutineRunner. That method calls the realtime endpoint of WeatherApi7, built from
 * RetrofitHolder's Retrofit instance. On success, parseRealTimeData updates the night flag, stamps
 * the bean with area code, city name and publish time, and stores it in RealTimeWeatherCache and
 * WeatherManager. A null response, a failure code, missing data or an exception all fall back to
 * doCacheRealTime, which reads a stored bean through CachedRealtimeLoader.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.main.bean.QjWeatherBean
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AreaStore
import unnamed.CachedRealtimeLoader
import unnamed.CityInfo
import unnamed.JsonParser2.Converter2
import unnamed.CoroutineRunner
import unnamed.Logger3
import unnamed.RealTimeWeatherCache
import unnamed.RealDataCallback
import unnamed.RealtimeData
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherApi7
import unnamed.WeatherListUtils
import unnamed.WeatherManager
import unnamed.WeatherResources

class QjRealtimeModel(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField
        val KEYS_REALTIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Formats the current moment with a pattern from StringDecoder, building a new
     * SimpleDateFormat on every call.
     */
    private fun getPublishTime(): String {
        val date = Date()
        val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return format.format(Date(date.time))
    }

    /**
     * Returns the network bean after stamping it. If the response has no realtime part, it returns
     * whatever CachedRealtimeLoader holds for the area instead.
     */
    private fun parseRealTimeData(activity: Activity?, weatherBean: QjWeatherBean?,
        areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        var realTimeWeatherBean = weatherBean?.realTime
        if (realTimeWeatherBean != null) {
            realTimeWeatherBean = WeatherListUtils.updateNightFlag(activity, realTimeWeatherBean)
            realTimeWeatherBean?.areaCode = areaCode
            realTimeWeatherBean?.cityName = cityName
            realTimeWeatherBean?.publishTime = getPublishTime()

            // Both stores are keyed by area code, so caching is skipped for a null or empty code.
            // The stamped bean is still returned.
            if (!TextUtils.isEmpty(areaCode)) {
                RealTimeWeatherCache.save(areaCode, realTimeWeatherBean)
                val wm = WeatherManager.getInstance()
                wm.cacheWeather(areaCode!!, Converter2.toJson(realTimeWeatherBean))
            }
            return realTimeWeatherBean
        } else {
            return CachedRealtimeLoader.load(activity, areaCode, cityName)
        }
    }

    /**
     * Fallback path used by every failure branch. With no activity, neither callback method is
     * called. The cached summary sets no background, and it takes isLocated from CityInfo rather
     * than from the city entity.
     */
    private fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?, callback: RealDataCallback?) {
        activity ?: return
        val realTimeWeatherBean = CachedRealtimeLoader.load(activity, areaCode, cityName)
        if (realTimeWeatherBean != null) {
            val realtimeData = RealtimeData("")
            realtimeData.skycon = realTimeWeatherBean.skycon
            realtimeData.weatherText = WeatherResources.getWeatherText(realTimeWeatherBean.skycon)
            // Math.round rounds half up, so 23.5 becomes "24" and -0.5 becomes "0".
            realtimeData.temperature = Math.round(realTimeWeatherBean.temperature).toString()
            realtimeData.cityName = realTimeWeatherBean.cityName
            realtimeData.isLocated = CityInfo.get().isLocated
            callback?.onSuccess(realtimeData)
        } else {
            callback?.onFailed()
        }
    }

    private suspend fun requestRealtimeData(activity: Activity?, weatherCity: AttentionCityEntity?,
        callback: RealDataCallback?) {
        // With no city, the method returns without calling either callback method.
        weatherCity ?: return

        val areaCode = weatherCity.areaCode
        // A non-empty district is shown in place of the city name, for example a district inside a
        // larger city.
        val cityName = if (TextUtils.isEmpty(weatherCity.district)) weatherCity.cityName else weatherCity.district
        try {
            CoroutineRunner.run {
                val weatherApi = RetrofitHolder.get().retrofit!!.create(WeatherApi7::class.java)
                val weatherResponse = weatherApi.getRealtime(areaCode,  AreaStore.readBackup(),
                    AreaStore.readExtra(), weatherCity.isPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // A null response skips all parsing and goes straight to the cached data.
                if(weatherResponse==null){
                    doCacheRealTime(activity, areaCode, cityName, callback)
                    return@run
                }
                if (weatherResponse.isSuccess) {
                    try {
                        // Missing data and a null parse result both throw, so the catch below
                        // sends them to the cache fallback instead of reporting partial data.
                        val weatherBean = weatherResponse.data
                                ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val realTimeWeatherBean = parseRealTimeData(activity, weatherBean, areaCode, cityName)
                                ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val realtimeData = RealtimeData("")
                        realtimeData.skycon = realTimeWeatherBean.skycon
                        realtimeData.weatherText = WeatherResources.getWeatherText(realTimeWeatherBean.skycon)
                        realtimeData.background = WeatherResources.getWeatherBackground(activity,
                            realTimeWeatherBean.skycon, realTimeWeatherBean.isNight)
                        realtimeData.temperature = Math.round(realTimeWeatherBean.temperature).toString()
                        realtimeData.cityName = realTimeWeatherBean.cityName
                        // Unlike the cache path, location status comes from the entity and is true
                        // only when isPosition equals 1.
                        realtimeData.isLocated = weatherCity.isPosition == 1
                        callback?.onSuccess(realtimeData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doCacheRealTime(activity, areaCode, cityName, callback)
                    }
                } else {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherResponse.code)
                    doCacheRealTime(activity, areaCode, cityName, callback)
                }
            }

        } catch (e: java.lang.Exception) {
            // Failures outside the inner try, such as building the API or making the request, also
            // end in the cache fallback.
            doCacheRealTime(activity, areaCode, cityName, callback)
        }
    }

    fun requestRealData (activity: Activity?, weatherCity: AttentionCityEntity?,
        callback: RealDataCallback?){
        // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            Logger3.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCity?.district)
            try {
                // Any exception escaping here is only printed, and the callback is not called for
                // it.
                CoroutineRunner.run { requestRealtimeData(activity,weatherCity,callback)}
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
