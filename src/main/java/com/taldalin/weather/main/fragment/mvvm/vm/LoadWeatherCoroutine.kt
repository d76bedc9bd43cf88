/*
 * Builds every home-screen item bean for one city from a QjWeatherBean and passes them all to the
 * model. The steps run in a fixed order: real-time weather, alerts, 72 hours, 45 days, charts, 3
 * days, air quality, 15 days, surroundings, then commonAddItemCoroutine. Several beans are filled
 * through callbacks that write into the beans handed to them. Days45ListCallback also receives
 * homeItem, daysThreeItem and hour24HourBean, so these must exist before do45Days runs.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.weather.WaterEntity
import com.taldalin.weather.main.bean.QjHomeWeatherVideoItemBean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import com.taldalin.weather.main.bean.item.QjDaysThreeItemBean
import com.taldalin.weather.main.bean.item.QjHome15DayBean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import com.taldalin.weather.main.bean.item.QjHome3DayBean
import com.taldalin.weather.main.bean.item.QjHomeAirQualityBean
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import com.taldalin.weather.main.bean.item.QjHomeSurroundingBean
import com.taldalin.weather.main.bean.item.QjLivingItemBean
import com.taldalin.weather.main.bean.item.QjWeatherChartHolderBean
import unnamed.AlertInfoCache
import unnamed.CacheFileReader
import unnamed.CityDbManager
import kotlinx.coroutines.withContext
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.JsonParser2
import unnamed.RealTimeWeatherCache
import unnamed.RealTimeWeatherProvider
import unnamed.StringDecoder
import unnamed.SurroundingCityHelper
import unnamed.WorkScope

/**
 * 加载天气数据的协程
 */
class LoadWeatherCoroutine(
    val activity: Activity?,
    val qjWeatherModel: QjWeatherModel,
    val bean: QjWeatherBean?,
    val areaCode: String,
    val cityName: String
) : suspend (WorkScope) -> Unit {

    /**
     * A null activity ends the run early and builds nothing.
     */
    override suspend fun invoke(scope: WorkScope) {
        if (activity == null) {
            qjWeatherModel.responseData?.postValue(null)
            return
        }

        /**
         * 开始json加载转换时间
         */
        val startTime = System.currentTimeMillis()
        val homeItem = QjHomeItemBean()
        homeItem.isNetData = true

        homeItem.typhoonJson = bean?.typhoon
        homeItem.weatherDesc = qjWeatherModel.doWeatherDesc(activity, bean, areaCode)

        //实况天气
        val realInfo = RealTimeWeatherProvider.getRealTimeWeather(activity, areaCode, cityName)
        // This stays "" when no real-time weather is found. Otherwise it becomes the temperature's
        // string form, and it is then passed to the 45-, 3- and 15-day steps.
        var cityTem: String? = ""
        if (realInfo != null) {
            val cityEntity = CityDbManager.getInstance().getAttentionCity(areaCode)
            if (cityEntity != null) {
                // The location flag is copied only when the area code is among the attention
                // cities. Otherwise it keeps whatever the provider set.
                realInfo.setIsLoactionCity(cityEntity.isPositionCity())
            }
            cityTem = "" + realInfo.temperature
            RealTimeWeatherCache.put(
                areaCode, realInfo
            )
            homeItem.realTime = realInfo
        }

        //预警信息
        val alertInfo = bean?.alertInfo
        // This becomes true only when an alert exists and its freshly serialized JSON equals the
        // cached alert JSON for this area code, meaning the alert is unchanged.
        var isUseCache = false
        if (alertInfo != null) {
            isUseCache = AlertInfoCache.getAlertJson(areaCode) == JsonParser2.instance.toJson(alertInfo)
        }
        val warnList = qjWeatherModel.doAlertWarning(bean, areaCode)

        homeItem.areaCode = areaCode
        homeItem.cityName = cityName
        homeItem.warnList = warnList
        homeItem.realTime = realInfo
        // invalidate receives isUseCache as it is, so it is true exactly when the alert matched
        // the cache.
        homeItem.invalidate = isUseCache
        homeItem.hourFocus = bean?.hourFocus

        //24小时
        val hour24HourBean = QjHome24HourBean()
        hour24HourBean.warnList = warnList
        // A null value passes the cast, but a value of any other type throws ClassCastException
        // here.
        hour24HourBean.waterEntity = qjWeatherModel.minutelyData.value as WaterEntity?
        hour24HourBean.hourFocus = bean?.hourFocus
        // The callback is given homeItem, hour24HourBean and the raw bean, so the 72-hour results
        // can be written into both item beans.
        qjWeatherModel.do72Hours(
            activity,
            bean,
            realInfo,
            areaCode,
            Hours72TyphoonCallback(homeItem, hour24HourBean, bean)
        )
        // Created ahead of the 45-day step because Days45ListCallback receives it. In this method
        // it is filled only through that callback.
        val daysThreeItem = QjDaysThreeItemBean()

        //45日天气
        val days45Item = QjDays45ItemBean()
        days45Item.areaCode = areaCode
        days45Item.cityName = cityName
        qjWeatherModel.do45Days(
            activity,
            bean,
            areaCode,
            cityTem,
            Days45ListCallback(days45Item, homeItem, daysThreeItem, hour24HourBean)
        )
        // The report reads day45List, so it fires only if the 45-day callback has already set the
        // list by this point.
        withContext(DispatcherProvider.bridge) {
            //日志上报
            days45NotifyCoroutine(days45Item, activity, areaCode)
        }
        days45Item.day45TempTrend = bean?.days45TempTrendInfo
        val day45TempTrend: D45RainTrend? = days45Item.day45TempTrend
        // The max and min come from headTemp and coolTemp as strings. They are set only when a
        // temperature trend exists; otherwise the fields keep their defaults.
        if (day45TempTrend != null) {
            days45Item.tempMax = day45TempTrend.headTemp.toString()
            days45Item.tempMin = day45TempTrend.coolTemp.toString()
            qjWeatherModel.do45DaysTemp(areaCode, day45TempTrend)
        }
        days45Item.day45RainTrend = bean?.days45RainTrendInfo
        val day45RainTrend: D45RainTrend? = days45Item.day45RainTrend
        if (day45RainTrend != null) {
            // rainInfo counts the day entries, and is 0 when the trend has no dayInfos. For
            // example, 12 entries gives 12.
            if (day45RainTrend.dayInfos != null) {
                days45Item.rainInfo = day45RainTrend.dayInfos!!.size
            } else {
                days45Item.rainInfo = 0
            }
            qjWeatherModel.do45DaysRain(areaCode, day45RainTrend)
        }
        val livingItem = QjLivingItemBean()

        //生活指数
        livingItem.livingList = qjWeatherModel.doLiving(activity, bean, areaCode)

        //底部广告位
        livingItem.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val weatherChartData = bean?.weatherChartData
        // A holder is built only when chart data exists. Otherwise null is passed on, which
        // commonAddItemNotify accepts.
        val weatherChartHolderBean = if (weatherChartData != null) QjWeatherChartHolderBean(
            weatherChartData, qjWeatherModel.mDescription
        ) else null

        //视频天气
        val videoItem = QjHomeWeatherVideoItemBean(qjWeatherModel.weatherVideoData)

        //3日天气
        val threeDayItem = QjHome3DayBean()
        // The comparison is computed directly, while the 3-day list itself arrives through
        // Day3ListCallback.
        threeDayItem.day3Compare = qjWeatherModel.do3DaysCompare(activity, bean, areaCode)
        qjWeatherModel.do3Days(
            activity,
            bean,
            areaCode,
            cityTem,
            Day3ListCallback(threeDayItem)
        )
        val airQualityItem = QjHomeAirQualityBean()

        //空气质量
        airQualityItem.realAqiBean = qjWeatherModel.doAirQuality(activity, bean, areaCode)

        //15日
        val day15Item = QjHome15DayBean()
        qjWeatherModel.do15Days(
            activity,
            bean,
            areaCode,
            cityTem,
            Day15ListCallback(day15Item)
        )
        // The beans receive the trends even when they are null. Only non-null trends are written
        // to the cache file as JSON keyed by area code.
        day15Item.day15TempTrend = bean?.days15TempTrendInfo

        if (null != bean?.days15TempTrendInfo) {
            CacheFileReader.saveDays15TempTrend(areaCode, JsonParser2.instance.toJson(
                bean?.days15TempTrendInfo
            ))
        }
        day15Item.day15RainTrend = bean?.days15RainTrendInfo

        if (null != bean?.days15RainTrendInfo) {
            CacheFileReader.saveDays15RainTrend(areaCode, JsonParser2.instance.toJson(
                bean?.days15RainTrendInfo
            ))
        }
        // The surrounding list stays null when SurroundingCityHelper.instance is null. The bean
        // itself is always created.
        val surroundingItem = QjHomeSurroundingBean()

        //周边信息
        surroundingItem.surroundingList = SurroundingCityHelper.instance?.getSurroundingList(areaCode)
        // This runs last so that every bean, including those filled by callbacks, is passed in its
        // current state.
        withContext(DispatcherProvider.bridge) {
            commonAddItemCoroutine(
                qjWeatherModel,
                homeItem,
                hour24HourBean,
                days45Item,
                threeDayItem,
                airQualityItem,
                day15Item,
                daysThreeItem,
                livingItem,
                weatherChartHolderBean,
                videoItem,
                surroundingItem
            )
        }
    }
}
