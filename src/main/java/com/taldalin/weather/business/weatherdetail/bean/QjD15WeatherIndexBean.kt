/*
 * Wraps a list of D45WeatherX entries as one CommItemBean row that reports view type 502.
 */
package com.taldalin.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

import java.util.ArrayList

import unnamed.StringDecoder

data class QjD15WeatherIndexBean(var day15List: ArrayList<D45WeatherX> = arrayListOf()) : CommItemBean() {
    /**
     * Differs from QjH24WeatherIndexBean's 501, so the two wrappers are told apart by view type.
     */
    override fun getViewType(): Int {
        return 502
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day15List + ")"
    }
}
