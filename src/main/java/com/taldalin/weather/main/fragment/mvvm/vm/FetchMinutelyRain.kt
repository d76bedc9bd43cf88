/*
 * Fetches the minute-by-minute rain forecast for one followed city and hands it to the shared view
 * model. Each invoke reads the description, link and type references at call time, queries the
 * minutely-rain endpoint, and on a successful response that carries rain info tags it with
 * isFirst, stores its description on the model and posts it to minutelyData. A null or failed
 * response, or absent rain info, leaves the model untouched.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.util.Log
import com.service.dbcitys.entity.AttentionCityEntity
import java.util.concurrent.atomic.AtomicReference
import unnamed.AppLogger
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.TaskScope
import unnamed.WeatherApi2

/**
 * 下分钟雨
 */
class FetchMinutelyRain(
    private val entity: AttentionCityEntity,
    private val description: AtomicReference<String?>,
    private val hilink: AtomicReference<String?>,
    private val type: AtomicReference<Int?>,
    private val isFirst: Boolean,
    private val model: QjWeatherModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val retrofitHolder = RetrofitHolder.getInstance()
        val retrofit = retrofitHolder.getRetrofit()
        val retrofitService = retrofit!!.create(WeatherApi2::class.java)
        // type.get()!! throws if the type reference holds null, while description and hilink may
        // be null; errors thrown by this call are not caught in this method.
        val weatherObservable = retrofitService.getMinutelyRain(entity.areaCode,description.get(),hilink.get(),type.get()!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()))//网络请求数据
        AppLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        weatherObservable?.let {
            if(it.isSuccess){
                it.data?.let { qjWeatherBean->
                    try {
                        val minutesRainInfo = qjWeatherBean.minutesRainInfo
                        AppLogger.logDetail(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+minutesRainInfo)
                        if(minutesRainInfo == null){
                            // The label targets the inner let, so this skips only the model
                            // update.
                            return@let
                        }
                        minutesRainInfo.isFirst = isFirst
                        // The description is assigned before posting, so it is already set when
                        // observers receive the posted value.
                        model.mDescription = minutesRainInfo.description
                        model.minutelyData.postValue(minutesRainInfo)
                    }catch (e : Exception){
                        // Exceptions from reading or publishing the rain info are logged and
                        // swallowed, so the fetch never fails here.
                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+e.message)
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
