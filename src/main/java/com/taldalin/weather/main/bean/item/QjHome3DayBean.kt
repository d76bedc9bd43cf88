/*
 * Pairs the three-day list with its comparison text; both start null and are set only by callers,
 * and the card type is fixed at 9.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare

/** Home card: yesterday/today/tomorrow and the comparison text. */
class QjHome3DayBean : CommItemBean() {
    var day3List: ArrayList<D45WeatherX>? = null
    var day3Compare: Day3Compare? = null

    override fun getViewType(): Int {
        return 9
    }
}
