/*
 * Stores the 3-day list delivered through DaysFilterCallback on the QjHome3DayBean given at
 * construction.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.item.QjHome3DayBean
import unnamed.DaysFilterCallback
import java.util.ArrayList

/*
* 3日天气的回调
* */
class Day3ListCallback(private val threeDayItem: QjHome3DayBean) : DaysFilterCallback {
    override fun onDay3ListLoaded(day3List: ArrayList<D45WeatherX>?) {
        // A null list replaces any earlier value.
        threeDayItem.day3List = day3List
    }
}
