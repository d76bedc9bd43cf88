/*
 * Holds the day list for the calendar row, which reports view type 1 to tell it apart from the
 * detail, rain and temperature rows.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

import unnamed.StringDecoder

//  天气日历列表数据
data class TsWeatherHolderCalendarBean (var dataList: List<D45WeatherX>?): CommItemBean(){
    var isRefresh = true
    /**
     * Starts at -1, which is below any valid list index.
     */
    var currentSelectIndex = -1
    var currentSelectPage = 0

    override fun getViewType(): Int {
        return 1
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList + ")"
    }


}
