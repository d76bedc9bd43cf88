/*
 * Model that fetches graphic shower images and weather data. On every call it creates a
 * WeatherApi3 service through the repository manager and returns that service's Observable
 * unchanged.
 */
package com.module.meteorogram.mvp.model

import android.app.Application
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import kotlin.jvm.JvmField
import unnamed.ServiceProvider
import unnamed.StringDecoder
import unnamed.WeatherApi3
import unnamed.WeatherRequestApi

class QjWeatherGraphicModel(repositoryManager: ServiceProvider) :
    BaseModel(repositoryManager), WeatherRequestApi {

    @JvmField
    var mGson: Gson? = null

    @JvmField
    var mApplication: Application? = null

    /**
     * Nulls the Gson and Application references after the base teardown, so any later read of them
     * sees null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }

    override fun requestGraphicShowerImages(
        key: String?,
        map: Map<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>> {
        // The key may be null and is passed through untouched together with the query map.
        return mRepositoryManager.createService(WeatherApi3::class.java)
            .requestGraphicShowerImages(key, map)
    }

    override fun requestWaterForM(
        areaCode: String?,
        longitude: String?,
        latitude: String?,
        isGps: Int
    ): Observable<BaseResponse<WeatherBean>> {
        // Passes isGps through unchanged and supplies a fixed decoded string as the last
        // getWeather argument, which callers cannot set.
        return mRepositoryManager.createService(WeatherApi3::class.java)
            .getWeather(
                areaCode,
                longitude,
                latitude,
                isGps,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
    }
}
