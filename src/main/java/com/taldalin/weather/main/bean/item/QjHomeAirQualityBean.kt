/*
 * Wraps one realtime AQI result, null until set, as a home card whose type is fixed at 10.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean

/** Home card: realtime air quality. */
class QjHomeAirQualityBean : CommItemBean() {
    var realAqiBean: QjRealAqiBean? = null

    override fun getViewType(): Int {
        return 10
    }
}
