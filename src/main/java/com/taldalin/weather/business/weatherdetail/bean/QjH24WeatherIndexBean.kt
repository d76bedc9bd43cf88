/*
 * Wraps a list of QjHours72Bean.HoursEntity items as one CommItemBean row that reports view type
 * 501.
 */
package com.taldalin.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.taldalin.weather.main.bean.QjHours72Bean

import java.util.ArrayList

import unnamed.StringDecoder

data class QjH24WeatherIndexBean(var hour24Data: ArrayList<QjHours72Bean.HoursEntity> = arrayListOf()) : CommItemBean() {
    override fun getViewType(): Int {
        return 501
    }

    /**
     * Overrides the generated toString: a decoded prefix, then the list's own toString, then ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hour24Data + ")"
    }
}
