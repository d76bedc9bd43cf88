/*
 * Callback receiving lists of hourly weather entries, one method for 24-hour data and one for
 * 72-hour data.
 */
package unnamed

import com.taldalin.weather.main.bean.QjHours72Bean

interface HourlyWeatherListener {
    fun onHour24DataLoaded(pHour24Data: ArrayList<QjHours72Bean.HoursEntity>)

    fun onHour72DataLoaded(pHour72Data: ArrayList<QjHours72Bean.HoursEntity>)
}
