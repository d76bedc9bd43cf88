/*
 * Starts a real-time weather refresh for a city by logging its district and delegating the request
 * to the model.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.TaskScope

/**
 * 刷新当前城市的实时天气数据
 */
class RefreshRealTimeWeather(
    private val entity: AttentionCityEntity?,
    private val model: QjWeatherModel,
    private val activity: Activity?
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // A null entity logs a null district and is still passed on unchanged.
        AppLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity?.district)
        model.requestRealTimeData(activity, entity)
    }
}
