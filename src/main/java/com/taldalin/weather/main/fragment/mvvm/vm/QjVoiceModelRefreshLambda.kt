/*
 * Builds a "today" item and a 45-day item for the current area inside a coroutine, then hands both
 * to the listener. It looks up the city in the local attention-city database and loads real-time
 * weather. It copies alert, rain and 72-hour data into the today item, and lets the model's 45-day
 * callback fill the day lists. It then runs the 15-day temperature and rain handling, assembles
 * both items through the model, and switches scheduler before notifying the listener.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.comm.common_res.entity.D45WeatherX
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjHours72ItemBean
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean
import unnamed.AppContextProvider
import unnamed.CityDbManager
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopeHandle
import unnamed.DateSelectListener
import unnamed.JsonParser2
import unnamed.RealTimeWeatherCache
import unnamed.RealTimeLoader
import unnamed.AlertCache
import unnamed.SchedulerRegistry
import unnamed.WeatherDataCallback

class QjVoiceModelRefreshLambda(
    val activity: Activity?,
    val weatherBean: QjWeatherBean,
    val model: QjVoiceModel,
    val listener: DateSelectListener?
) : suspend (CoroutineScopeHandle) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHandle) {

        val areaCode = AppContextProvider.Companion.getInstance().getAreaCode()

        //通过区域code从本地数据库获取关注城市
        val attentionCity: AttentionCityEntity? = CityDbManager.getInstance().findByAreaCode(areaCode)
        // Prefers the stored attention city's name; falls back to the app-wide city name when no
        // row matches the area code.
        val cityName = if (attentionCity != null) attentionCity.cityName else AppContextProvider.Companion.getInstance().getCityName()

        val qjVideoTodayItemBean = QjVideoTodayItemBean()

        // 填充日历
        val qjVideo45DayItemBean = QjVideo45DayItemBean()
        // Only the today item gets the area code; the 45-day item carries none.
        qjVideoTodayItemBean.areaCode = areaCode

        /*实况天气*/
        val realTimeWeatherBean = RealTimeLoader.load(
            activity,
            areaCode,
            cityName
        )
        //当前气温
        var currentTemp = ""
        if (realTimeWeatherBean != null) {
            // The location-city flag is copied from the stored city only when one was found;
            // otherwise it keeps the loaded value.
            attentionCity?.let {
                realTimeWeatherBean.isLoactionCity = it.isPositionCity
            }
            qjVideoTodayItemBean.realTime = realTimeWeatherBean
            currentTemp = "" + realTimeWeatherBean.getTemperature()
            RealTimeWeatherCache.save(areaCode, realTimeWeatherBean)
            // City names are set on both items only in this branch, so a null real-time result
            // leaves them unset.
            qjVideoTodayItemBean.cityName = cityName
            qjVideo45DayItemBean.cityName = cityName

        }

        /*预警*/
        if (weatherBean?.alertInfo != null) {
            val lastAlerDetail = AlertCache.get(areaCode)
            //判断是否是最新的
            val isAlertValid = lastAlerDetail == JsonParser2.Companion.toJson(weatherBean?.alertInfo)
            qjVideoTodayItemBean.warnList = model.doAlertWarning(weatherBean, areaCode)
            qjVideoTodayItemBean.invalidate = isAlertValid


        }

        /*雨量趋势*/
        qjVideoTodayItemBean.hourRainTrendBean = weatherBean.hourRainTrend

        /*72小时预报*/
        val hours72ItemBean = QjHours72ItemBean()
        // An empty 72-hour bean is attached; nothing in this method fills it.
        qjVideoTodayItemBean.tsHours72ItemBean = hours72ItemBean

        // The callback writes into the two local items, so day45List and day2List reach the
        // assembled results only if do45Days calls back before the assemble calls below.
        model.do45Days(activity, weatherBean, areaCode, currentTemp,object : WeatherDataCallback {
            override fun onDay45ListLoaded(
                day45List: ArrayList<D45WeatherX>,
                bean: QjDays16Bean
            ) {
                qjVideo45DayItemBean?.let {
                    qjVideo45DayItemBean.day45List = day45List

                }
            }

            override fun onDay2ListLoaded(
                day2List: ArrayList<D45WeatherX>,
                bean: QjDays16Bean
            ) {
                qjVideoTodayItemBean?.let {
                    qjVideoTodayItemBean.day2List = day2List
                }

            }
        })

        //15天来趋势
        qjVideo45DayItemBean.day15TempTrend = weatherBean.days15TempTrendInfo
        // The trend is assigned even when null; the extra model processing runs only for non-null
        // data.
        if (weatherBean.days15TempTrendInfo != null) {
            model.do15DaysTemp(areaCode, weatherBean.days15TempTrendInfo!!)
        }


        /*降雨趋势图*/
        qjVideo45DayItemBean.day15RainTrend = weatherBean.days15RainTrendInfo
        if (weatherBean.days15RainTrendInfo != null) {
            model.do15DaysRain(areaCode, weatherBean.days15RainTrendInfo!!)
        }

        //组装今日与45天信息
        val today = model.assembleDayInfo(activity, qjVideoTodayItemBean)
        val function45Days = model.assembleMonthInfo(activity, qjVideo45DayItemBean)

        // 切换调度器后回调结果
        CoroutineLauncher.withContext(SchedulerRegistry.getBridge()){
            listener?.onDateSelected(today, function45Days)
        }
    }

}
