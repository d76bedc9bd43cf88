/*
 * Wraps a rain trend as the temperature row, reporting view type 4; unlike the other row beans,
 * its data is declared non-null.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend

import unnamed.StringDecoder

//  天气气温数据
data class TsWeatherHolderTemperatureBean(var dataBean: D45RainTrend) : CommItemBean(){

    override fun getViewType(): Int {
        return 4
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
