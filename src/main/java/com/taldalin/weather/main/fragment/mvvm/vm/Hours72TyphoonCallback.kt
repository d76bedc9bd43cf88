/*
 * Sends hourly data into two beans. The 72-hour callback fills the 24-hour bean and copies the
 * typhoon value from the weather bean, and the 24-hour callback fills the home item.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import unnamed.HourlyWeatherListener

class Hours72TyphoonCallback(
    private val homeItem: QjHomeItemBean,
    private val hour24Bean: QjHome24HourBean,
    private val weatherBean: QjWeatherBean?
) : HourlyWeatherListener {
    override fun onHour72DataLoaded(hour72Data: ArrayList<QjHours72Bean.HoursEntity>) {
        hour24Bean.hour24Data = hour72Data
        // When weatherBean is null this writes null, replacing any earlier typhoon value.
        hour24Bean.typhoonJson = weatherBean?.typhoon
    }

    override fun onHour24DataLoaded(hour24Data: ArrayList<QjHours72Bean.HoursEntity>) {
        homeItem.hour24Data = hour24Data
    }
}
