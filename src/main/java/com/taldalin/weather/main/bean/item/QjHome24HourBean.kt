/*
 * Carries the 24-hour card's data as nullable fields, all null until a caller sets them; the class
 * itself only reports its card type.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity
import com.taldalin.weather.main.bean.QjHourFocusBean
import com.taldalin.weather.main.bean.QjHours72Bean

/** Home card: 24-hour forecast, minutely rain, hour focus and warnings of one city. */
class QjHome24HourBean : CommItemBean() {
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null
    var day2List: ArrayList<D45WeatherX>? = null
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null
    var waterEntity: WaterEntity? = null
    var hourFocus: QjHourFocusBean? = null
    var typhoonJson: String? = null

    /**
     * Fixed at 8; the 3-day and air quality cards in this package return 9 and 10, so each card
     * keeps its own type.
     */
    override fun getViewType(): Int {
        return 8
    }
}
