/*
 * Passes loaded day lists on to whichever item beans were supplied. The two-day list goes to the
 * home, three-day, 24-hour and 45-day beans, and the 45-day list goes only to the 45-day bean.
 * Safe calls skip any bean passed as null, so the one-argument constructor fills only days45Bean.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import com.taldalin.weather.main.bean.item.QjDaysThreeItemBean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import unnamed.WeatherDataCallback

class Days45ListCallback(
    private val days45Bean: QjDays45ItemBean?,
    private val homeItem: QjHomeItemBean?,
    private val threeDaysBean: QjDaysThreeItemBean?,
    private val hour24Bean: QjHome24HourBean?
) : WeatherDataCallback {
    /** Fills only the 45-day item (its near days and its days), as the cache refresh does. */
    constructor(days45Bean: QjDays45ItemBean?) : this(days45Bean, null, null, null)

    /**
     * Both callbacks ignore the days16 argument and only store list references.
     */
    override fun onDays2Loaded(day2List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {
        homeItem?.day2List = day2List
        threeDaysBean?.threeDays = day2List
        hour24Bean?.day2List = day2List
        days45Bean?.day3List = day2List
    }

    override fun onDays45Loaded(day16List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {
        days45Bean?.day45List = day16List
    }
}
