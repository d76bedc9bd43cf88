/*
 * Carries a day list and two trend objects for the card whose view type, 11, equals
 * QjMultiTypeAdapter.TYPE_DAY_15, which builds a QjHome15DayHolder for it. All three fields start
 * null.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX

/** Home card: 15-day forecast with its rain and temperature trends. */
class QjHome15DayBean : CommItemBean() {
    var day15List: ArrayList<D45WeatherX>? = null
    var day15TempTrend: D45RainTrend? = null
    var day15RainTrend: D45RainTrend? = null

    override fun getViewType(): Int {
        return 11
    }
}
