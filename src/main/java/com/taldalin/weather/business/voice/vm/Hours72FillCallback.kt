/*
 * Hourly-weather listener that stores the 24-hour list in the today bean's 72-hour item bean; a
 * null bean or a null 72-hour item skips the write.
 */
package com.taldalin.weather.business.voice.vm

import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean

import java.util.ArrayList

import unnamed.HourlyWeatherListener

class Hours72FillCallback(
    private val bean: QjVideoTodayItemBean?
) : HourlyWeatherListener {

    override fun onHour24DataLoaded(hour24Data: ArrayList<QjHours72Bean.HoursEntity>) {
        bean?.tsHours72ItemBean?.hour24Data = hour24Data
    }

    override fun onHour72DataLoaded(hour72Data: ArrayList<QjHours72Bean.HoursEntity>) {

    }

}
