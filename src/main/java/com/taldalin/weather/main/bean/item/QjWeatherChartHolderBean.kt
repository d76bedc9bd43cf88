/*
 * Data class item bean of view type 16 pairing chart data with a weather description, so equals,
 * hashCode and copy use both fields.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

data class QjWeatherChartHolderBean(
    var dataBean : ChartAssembleBean?,
    var weatherDesc : String?)
    : CommItemBean() {
    override fun getViewType(): Int {
        return 16
    }

    /**
     * Joins two decoded labels with both fields, ending with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc + ")"
    }
}
