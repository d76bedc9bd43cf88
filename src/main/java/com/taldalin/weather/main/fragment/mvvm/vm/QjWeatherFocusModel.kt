/*
 * Fetches data for one followed city in two network calls: an optional minute-level rain request
 * whose result is only logged, and then an hourly focus request whose result goes to a
 * FocusResultListener. requestHourFocus starts both in the view model's coroutine scope and runs
 * them one after the other. Each request builds its API from the shared RetrofitHolder instance
 * and keeps no state in the class.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AreaCodeChecker
import unnamed.AreaStore
import unnamed.FocusResultListener
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherApi2
import unnamed.WeatherApi7

class QjWeatherFocusModel(application: Application) : AndroidViewModel(application) {
    /**
     * The two suspend calls run in sequence in one coroutine, so the rain request finishes or
     * fails quietly before the focus request starts. Both stop if the view model's scope is
     * cancelled.
     */
    fun requestHourFocus(activity: Activity?, weatherCity: AttentionCityEntity?, needWaterData: Boolean, callback: FocusResultListener?) {
        viewModelScope.launch {
            if (needWaterData) {
                requestWaterData(activity, weatherCity)
            }
            requestFocusData(activity, weatherCity, callback)
        }
    }

    @SuppressLint("LongLogTag")
    suspend fun requestWaterData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        if (weatherCity != null){
            val cityId = weatherCity.areaCode
            AreaCodeChecker.check(cityId, "")
            // A non-position city sends empty city and district values with flag 0. A position
            // city sends the two stored AreaStore values with flag 1.
            var city: String? = ""
            var district: String? = ""
            var isPosition = 0
            if (weatherCity.isPositionCity) {
                city = AreaStore.readBackup()
                district = AreaStore.readExtra()
                isPosition = 1
            }

            try {
                // A null activity skips the network call, and activity is not used for anything
                // else.
                if (activity != null) {
                    // Any exception thrown in this block, including a null retrofit from the !!
                    // below, reaches the outer catch and is only printed. A failed rain request
                    // therefore never stops the focus request.
                    coroutineScope {
                        val retrofit = RetrofitHolder.getInstance().retrofit
                        val ej = retrofit!!.create(WeatherApi2::class.java)
                        val weatherRoot = ej.getWeather(weatherCity.areaCode, city, district, isPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        AppLogger
                                .info(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                        // Only a non-null, successful response with data gets this far. The rain
                        // info is logged and then dropped, never stored or returned.
                        if (weatherRoot != null && weatherRoot.isSuccess()) {
                            val data = weatherRoot.data
                            if (data != null) {
                                try {
                                    val weatherHourBean = data.minutesRainInfo
                                    AppLogger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherHourBean)
                                } catch (e: java.lang.Exception) {
                                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null city, a null or unsuccessful response, missing data and any exception all end in
     * onFailed. On success the callback gets hourFocus?.focus, which may itself be null.
     */
    suspend fun requestFocusData(activity: Activity?, weatherCity: AttentionCityEntity?, callback: FocusResultListener?) {
        if (weatherCity != null){
            try {
                coroutineScope {
                    val retrofit = RetrofitHolder.getInstance().retrofit
                    val focusApi = retrofit!!.create(WeatherApi7::class.java)
                    // Unlike requestWaterData, this always sends the stored AreaStore values and
                    // the entity's own isPosition, whether or not the city is a position city.
                    val weatherRoot = focusApi.getWeather(weatherCity.areaCode, AreaStore.readBackup(), AreaStore.readExtra(), weatherCity.isPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (weatherRoot == null){
                        callback?.onFailed()
                        // This exits only the coroutineScope block, after onFailed has already
                        // been called.
                        return@coroutineScope
                    }
                    try {
                        // Throwing here sends unsuccessful responses and missing data into the
                        // catch below, so all of them reach the same onFailed path.
                        if (!weatherRoot.isSuccess) {
                            throw java.lang.RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val qjWeatherBean = weatherRoot.data
                        if (qjWeatherBean != null) {
                            callback?.onSuccess(qjWeatherBean.hourFocus?.focus)
                        } else {
                            throw java.lang.RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    } catch (e: java.lang.Exception) {
                        callback?.onFailed()
                    }
                }
            }catch (e : Exception){
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onFailed()
            }
        } else {
            callback?.onFailed()
        }
    }


    companion object {
        @JvmField
        val key_minutely_rain = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEYS_FOCUS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
