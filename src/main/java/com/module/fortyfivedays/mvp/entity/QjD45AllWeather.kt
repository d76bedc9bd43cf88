/*
 * Wraps three encoded string fields mapped by Gson, and exposes getters that decode each field
 * with PayloadCodec and parse the result with JsonParser2. The getters keep no cache, so every
 * read decodes and parses again; callers should keep the result rather than read a getter
 * repeatedly. An empty field, empty decoded text or a parse exception all give null. Rain and
 * temperature data both parse as D45RainTrend, but rain returns only its dayInfos while
 * temperature returns the whole object.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.JsonParser2
import unnamed.PayloadCodec

data class QjD45AllWeather(
    @SerializedName("d45_weather")
    val weatherData: String,
    @SerializedName("d15_rain_trend")
    val rainData: String,
    @SerializedName("d15_temp_trend")
    val tempData: String
) {

    val d45Weather: List<D45WeatherX>? get() {
        if (!TextUtils.isEmpty(weatherData)) {
            val json = PayloadCodec.decode(weatherData)
            if (!TextUtils.isEmpty(json)) {
                // An anonymous TypeToken subclass keeps the generic List<D45WeatherX> type, which
                // a plain class literal would lose to erasure.
                val type = object : TypeToken<List<D45WeatherX>>() {}.type
                try {
                     return JsonParser2.fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }

    val rainDataList: List<D45RainDayInfo>? get() {
        if (!TextUtils.isEmpty(rainData)) {
            val json = PayloadCodec.decode(rainData)
            if (!TextUtils.isEmpty(json)) {
                try {
                   return JsonParser2.fromJson(json, D45RainTrend::class.java)?.dayInfos
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }

    val tempTrendList: D45RainTrend? get() {

        if (!TextUtils.isEmpty(tempData)) {
            val json = PayloadCodec.decode(tempData)

            if (!TextUtils.isEmpty(json)) {
                try {
                    return JsonParser2.fromJson(json, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }

}
