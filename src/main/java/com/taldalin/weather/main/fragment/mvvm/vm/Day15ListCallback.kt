/*
 * Receives split day lists through DaysSplitCallback and stores only the 15-day list on the
 * QjHome15DayBean it was built with. That bean later goes to commonAddItemNotify.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.item.QjHome15DayBean
import unnamed.DaysSplitCallback
import java.util.ArrayList

/*
* 15日天气的回调
* */
class Day15ListCallback(private val day15Item: QjHome15DayBean) : DaysSplitCallback {
    /**
     * A null list is stored as it is, and the QjDays16Bean argument is not read.
     */
    override fun onDay15ListLoaded(day15List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        day15Item.day15List = day15List
    }

    override fun onDay2ListLoaded(day2List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
    }
}
