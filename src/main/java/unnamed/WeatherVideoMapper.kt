/*
 * Builds the today card bean for the weather video from a WeatherBean and the attention city. It
 * copies the city's area code and name, the real-time weather, the warnings, today's and the next
 * day's forecast, and the hourly rain trend. It returns null when there is no attention city or
 * its area code is empty.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.Days16Bean
import com.comm.common_res.entity.weather.RealTimeWeatherBean
import com.comm.common_res.entity.weather.WarnWeatherPushEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.obbevex.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean

class WeatherVideoMapper {

    companion object {
        @JvmStatic
        fun getWarnAlerts(weatherBean: WeatherBean): ArrayList<WarnWeatherPushEntity>? {
            // An empty alert list is turned into null, so callers see null both when alerts are
            // absent and when the list is empty.
            return if (weatherBean.alertInfo.isNullOrEmpty()) null else weatherBean.alertInfo
        }

        @JvmStatic
        fun toTodayItem(data: WeatherBean): QjVideoTodayItemBean? {
            val cityEntity = CityManager.getInstance().getAttentionCity()
            if (cityEntity == null || TextUtils.isEmpty(cityEntity.getAreaCode())) {
                return null
            }

            val qjVideoTodayItemBean = QjVideoTodayItemBean()
            qjVideoTodayItemBean.areaCode = cityEntity.getAreaCode()

            val liveBean: RealTimeWeatherBean? = data.realTime
            val sixteenBean: Days16Bean = data.sixteenDay
            // Without real-time data, cityName and realTime stay unset, but the bean is still
            // returned.
            if (liveBean != null) {
                liveBean.setIsLoactionCity(cityEntity.isPositionCity())
                qjVideoTodayItemBean.cityName = cityEntity.getCityName()
                qjVideoTodayItemBean.realTime = liveBean
            }
            // A non-null but empty alert list still ends up as null, because getWarnAlerts maps it
            // that way.
            if (data.alertInfo != null) {
                qjVideoTodayItemBean.warnList = getWarnAlerts(data)
            }

            val sixteenDaysList = ArrayList<D45WeatherX>()
            val day2Bean = sixteenBean.days
            // 记录今天所在的下标，用于同时取出今天和下一天
            var todayIndex = -1
            if (day2Bean.size > 0) {
                for (j in day2Bean.indices) {
                    val model = day2Bean[j]
                    // Skipped entries still use up their index, so if the day after today is
                    // skipped here, no next day is added.
                    if (model == null || model.date == 0L) continue

                    val date: Long = model.date
                    // Today is judged against the device's current clock, so the match depends on
                    // the device time.
                    if (CityCodeProvider.isSameDay(System.currentTimeMillis(), date)) {
                        sixteenDaysList.add(model)
                        todayIndex = j
                    }
                    // todayIndex is set above before this check, so today's entry is never added
                    // twice. For example, with today at index 0: j=0 adds today and sets
                    // todayIndex to 0; j=1 equals 0+1, so the next day is added and the list holds
                    // two items.
                    if (todayIndex + 1 == j) {
                        sixteenDaysList.add(model)
                    }
                }
            }
            // If the forecast has no days, this list is empty rather than null.
            qjVideoTodayItemBean.day2List = sixteenDaysList
            qjVideoTodayItemBean.hourRainTrendBean = data.hourRainTrend
            return qjVideoTodayItemBean
        }
    }

}
