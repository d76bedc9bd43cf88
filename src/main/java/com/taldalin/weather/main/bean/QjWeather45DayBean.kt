/*
 * Holds the 45-day weather payload taken from the d45_weather JSON field as a Base64 gzip string.
 * It turns that string into a list of daily entries only when asked. Decoding and parsing run
 * again on every call, and nothing is cached.
 */
package com.taldalin.weather.main.bean

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import unnamed.GzipStringDecoder
import unnamed.JsonParser2
import unnamed.StringDecoder

data class QjWeather45DayBean(@SerializedName("d45_weather") val weatherData: String) {

    override fun toString() =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherData + ")"

    // Decodes the packed payload and parses it; null when empty or unparsable.
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val data = GzipStringDecoder.decodeBase64Gzip(weatherData)
            if (!TextUtils.isEmpty(data)) {
                // The anonymous TypeToken subclass keeps the full generic List type at runtime,
                // which erasure would otherwise drop.
                val typeToken: Type = object : TypeToken<List<D45WeatherX?>?>() {}.type
                val modelX: List<D45WeatherX>? =
                    try {
                        JsonParser2.JsonConverter.fromJson(data, typeToken)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                return modelX
            }
        }
        return null
    }
}
