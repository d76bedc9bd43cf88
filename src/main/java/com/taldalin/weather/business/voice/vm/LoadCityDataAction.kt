/*
 * Builds the today item and the 45-day item for the current city from locally cached data, then
 * queues them for display. The area code and name come from AppContextProvider.cityInfo, with the
 * attention record's city name preferred when one exists. The real-time entity is loaded and
 * cached, and the 72-hour and 45-day cache callbacks fill the two beans. The 15-day temperature
 * and rain trends are parsed from cache files before AddItemNotifyTask runs through the scheduler
 * bridge.
 */
package com.taldalin.weather.business.voice.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.taldalin.weather.main.bean.item.QjHours72ItemBean
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean
import unnamed.AppContextProvider
import unnamed.CacheFileReader
import unnamed.CityDbManager
import unnamed.CoroutineLauncher
import unnamed.JsonParser2
import unnamed.LaunchScope
import unnamed.RealTimeLoader
import unnamed.RealTimeWeatherCache
import unnamed.SchedulerRegistry

class LoadCityDataAction(
    private val activity: Activity?,
    private val model: QjVoiceViewModel
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Without an activity nothing is loaded or queued, so no item is added.
        if (activity == null) return

        val ci = AppContextProvider.cityInfo
        val areaCode = ci.current.code
        val attention = CityDbManager.getInstance().queryAttention(areaCode)
        val cityName = if (attention != null) attention.cityName else ci.current.name

        val videoT = QjVideoTodayItemBean()
        videoT.areaCode = areaCode

        val realTimeWeatherEntity = RealTimeLoader.load(activity, areaCode, cityName)
        if (realTimeWeatherEntity != null) {
            // The position-city flag is copied from the attention record only when one exists;
            // otherwise the entity keeps the value it was loaded with.
            if (attention != null) {
                realTimeWeatherEntity.isLoactionCity = attention.isPositionCity
            }
            RealTimeWeatherCache.put(areaCode, realTimeWeatherEntity)
            videoT.cityName = cityName
            videoT.realTime = realTimeWeatherEntity
        }

        videoT.tsHours72ItemBean = QjHours72ItemBean()
        model.do72HoursCache(activity, areaCode, realTimeWeatherEntity, Hours72FillCallback(videoT))

        val video45DayItemBean = QjVideo45DayItemBean()
        model.do45DaysCache(activity, areaCode, Days45FillCallback(video45DayItemBean, videoT))

        val ali15dayTemp = CacheFileReader.readDay15TempJson(areaCode)
        // A null or empty cache file leaves the trend unset instead of being parsed.
        if (!TextUtils.isEmpty(ali15dayTemp)) {
            video45DayItemBean.day15TempTrend =
                JsonParser2.jsonConverter.fromJson(ali15dayTemp, D45RainTrend::class.java) as D45RainTrend
        }

        val ali15dayRain = CacheFileReader.readDay15RainJson(areaCode)
        if (!TextUtils.isEmpty(ali15dayRain)) {
            video45DayItemBean.day15RainTrend =
                JsonParser2.jsonConverter.fromJson(ali15dayRain, D45RainTrend::class.java) as D45RainTrend
        }

        val bridge = SchedulerRegistry.getBridge()
        CoroutineLauncher.run(bridge, AddItemNotifyTask(model, videoT, video45DayItemBean))
    }
}
