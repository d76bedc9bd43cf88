/*
 * Builds the today item and the 45-day item for the current city from a fetched QjWeatherBean,
 * then posts them to the view model with the caller's position and source. It follows the
 * cached-data path but feeds the model's do72Hours and do45Days from the bean. It also fills in
 * alert, hourly rain and 15-day trend data, and stores non-null 15-day trends through do15DaysTemp
 * and do15DaysRain. The listener callbacks write into videoT and video45DayItemBean, which are
 * then handed to addItemNotify through the scheduler bridge.
 */
package com.taldalin.weather.business.voice.vm

import android.app.Activity
import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjHours72ItemBean
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean
import unnamed.AlertHelper
import unnamed.AppContextProvider
import unnamed.CityDbManager
import unnamed.CoroutineLauncher
import unnamed.JsonParser2
import unnamed.LaunchScope
import unnamed.RealTimeLoader
import unnamed.RealTimeWeatherCache
import unnamed.SchedulerRegistry
import unnamed.HourlyWeatherListener
import unnamed.WeatherDataCallback

class LoadWeatherDataAction(
    private val activity: Activity?,
    private val weather: QjWeatherBean,
    private val model: QjVoiceViewModel,
    private val position: Int,
    private val source: String?
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val ci = AppContextProvider.cityInfo
        val areaCode = ci.current.code
        val attention = CityDbManager.getInstance().queryAttention(areaCode)
        val cityName = if (attention != null) attention.cityName else ci.current.name

        val videoT = QjVideoTodayItemBean()
        videoT.areaCode = areaCode

        val realTimeWeatherEntity = RealTimeLoader.load(activity, areaCode, cityName)
        // Stays empty when no real-time entity loads. Otherwise it holds the temperature as text,
        // which do45Days receives.
        var realTimeTempStr = ""
        if (realTimeWeatherEntity != null) {
            if (attention != null) {
                realTimeWeatherEntity.isLoactionCity = attention.isPositionCity
            }
            realTimeTempStr = "${realTimeWeatherEntity.temperature}"
            RealTimeWeatherCache.put(areaCode, realTimeWeatherEntity)
            videoT.cityName = cityName
            videoT.realTime = realTimeWeatherEntity
        }

        if (weather.alertInfo != null) {
            // True only when the alert code stored for this area and the JSON of the new alert
            // info match exactly as strings. The warning list is rebuilt from the bean in either
            // case.
            val invalidate = AlertHelper.alertCode(areaCode) == JsonParser2.jsonConverter.toJson(weather.alertInfo)
            videoT.warnList = model.doAlertWarning(weather, areaCode)
            videoT.invalidate = invalidate
        }

        videoT.hourRainTrendBean = weather.hourRainTrend

        videoT.tsHours72ItemBean = QjHours72ItemBean()
        // Only the 24-hour list is kept. It is written into the tsHours72ItemBean created just
        // above, which has to exist before this call for the safe-call assignment to store
        // anything.
        model.do72Hours(activity, weather, realTimeWeatherEntity, areaCode, object : HourlyWeatherListener {
            override fun onHour24DataLoaded(hour24Data: ArrayList<QjHours72Bean.HoursEntity>) {
                val tsHours72ItemBean = videoT.tsHours72ItemBean
                tsHours72ItemBean?.hour24Data = hour24Data
            }

            override fun onHour72DataLoaded(hour72Data: ArrayList<QjHours72Bean.HoursEntity>) {
            }
        })

        val video45DayItemBean = QjVideo45DayItemBean()
        // The two-day list from this callback goes to the today item, while the 16-day list fills
        // day45List on the 45-day bean.
        model.do45Days(activity, weather, areaCode, realTimeTempStr, object : WeatherDataCallback {
            override fun onDay2ListLoaded(day2List: ArrayList<D45WeatherX>, days16Bean: QjDays16Bean) {
                videoT?.day2List = day2List
            }

            override fun onDay16Loaded(day16List: ArrayList<D45WeatherX>, days16Bean: QjDays16Bean) {
                video45DayItemBean?.day45List = day16List
            }
        })

        // The trends are assigned even when null, but only non-null ones are passed to the model
        // for storage.
        video45DayItemBean.day15TempTrend = weather.days15TempTrendInfo
        val days15TempTrendInfo = weather.days15TempTrendInfo
        if (days15TempTrendInfo != null) {
            model.do15DaysTemp(areaCode, days15TempTrendInfo)
        }

        video45DayItemBean.day15RainTrend = weather.days15RainTrendInfo
        val days15RainTrendInfo = weather.days15RainTrendInfo
        if (days15RainTrendInfo != null) {
            model.do15DaysRain(areaCode, days15RainTrendInfo)
        }

        val bridge = SchedulerRegistry.getBridge()
        CoroutineLauncher.run(bridge) {
            model.addItemNotify(videoT, video45DayItemBean, position, false, source)
        }
    }
}
