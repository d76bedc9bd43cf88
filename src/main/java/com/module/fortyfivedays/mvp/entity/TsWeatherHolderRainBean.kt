/*
 * Wraps a nullable list of daily rain info as the rain row, reporting view type 3 so it differs
 * from the other row beans.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo

import unnamed.StringDecoder

//  天气降雨量数据
data class TsWeatherHolderRainBean(var dataBean: List<D45RainDayInfo>?) : CommItemBean(){

    override fun getViewType(): Int {
        return 3
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
