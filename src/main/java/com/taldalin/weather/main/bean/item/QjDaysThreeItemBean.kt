/*
 * List item bean whose view type, 13, equals QjMultiTypeAdapter.TYPE_DAYS_THREE, so that adapter
 * builds a QjHomeThreeDaysHolder for it.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

/** Home card: today and tomorrow; refresh is set when new days arrive and cleared by the holder once shown. */
class QjDaysThreeItemBean : CommItemBean() {
    var refresh: Boolean = false
    var threeDays: ArrayList<D45WeatherX>? = null
        set(value) {
            field = value
            // Any assignment sets refresh to true, even one of null or of the same list.
            refresh = true
        }

    override fun getViewType(): Int {
        return 13
    }
}
