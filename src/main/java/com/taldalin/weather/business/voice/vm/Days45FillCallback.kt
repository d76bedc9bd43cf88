/*
 * Weather-data callback that copies loaded lists into the voice beans: the 45-day list goes to the
 * 45-day item bean and the two-day list to the today bean. Either bean may be null, in which case
 * its list is dropped.
 */
package com.taldalin.weather.business.voice.vm

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean

import java.util.ArrayList

import unnamed.WeatherDataCallback

class Days45FillCallback(
    private val bean45: QjVideo45DayItemBean?,
    private val todayBean: QjVideoTodayItemBean?
) : WeatherDataCallback {

    override fun onDay45Loaded(
        day16List: ArrayList<D45WeatherX>?,
        bean: QjDays16Bean?
    ) {
        bean45?.day45List = day16List
    }

    override fun onDay2Loaded(
        day2List: ArrayList<D45WeatherX>?,
        bean: QjDays16Bean?
    ) {
        todayBean?.day2List = day2List
    }
}
