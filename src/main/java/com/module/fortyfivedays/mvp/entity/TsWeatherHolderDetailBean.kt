/*
 * Wraps one nullable day of weather as the detail row, whose view type 2 sets it apart from the
 * calendar, rain and temperature rows.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

import unnamed.StringDecoder

//  天气详情数据
data class TsWeatherHolderDetailBean(var dataBean: D45WeatherX?) : CommItemBean(){

    override fun getViewType(): Int {
        return 2
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
