/*
 * Fetches the real-time weather for one followed city and publishes it through the shared model,
 * falling back to the model's cached real-time data whenever the live result cannot be used. The
 * request sends the area code, two values read from AreaStore and the entity's position flag. A
 * parsed result is posted to realtimeData; a null or unsuccessful response, missing data, a null
 * parse result or an exception while parsing all end in doCacheRealTime with the same activity and
 * keys.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AreaStore
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.TaskScope
import unnamed.WeatherApi7

/**
 * 请求实时天气数据
 */
class FetchRealTimeWeather(
    private val entity: AttentionCityEntity,
    private val model: QjWeatherModel,
    private val activity: Activity?,
    private val cacheKey: String,
    private val permissionKey: String
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val retrofitHolder = RetrofitHolder.getInstance()
        val retrofit = retrofitHolder.getRetrofit()
        val retrofitService = retrofit!!.create(WeatherApi7::class.java)
        val areaCode = entity.areaCode
        val mcc = AreaStore.readBackup()
        val mnc = AreaStore.readExtra()
        val isPosition = entity.isPosition
        val apiArg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Exceptions from this call are not caught here, so they skip the cache fallback.
        val baseResponse = retrofitService.getRealTimeWeather2(areaCode, mcc, mnc, isPosition, apiArg)
        if(baseResponse == null){
            model.doCacheRealTime(activity,cacheKey,permissionKey)
            return
        }
        if (baseResponse.isSuccess) {
            try {
                val data = baseResponse?.data
                if(data != null){
                    val realTime = model.parseRealTimeData(activity,data,cacheKey,permissionKey)
                    if(realTime != null){
                        model.realtimeData.postValue(realTime)
                    }else{
                        // Throwing routes a null parse result into the catch block, keeping the
                        // fallback in one place.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }else{
                    // Missing data takes the same path to the cache fallback as a failed parse.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                model.doCacheRealTime(activity,cacheKey,permissionKey)
            }
        } else {
            // The response code is logged before falling back to cached data.
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+baseResponse.code)
            //缓存实时天气
            model.doCacheRealTime(activity,cacheKey,permissionKey)
        }
    }
}
