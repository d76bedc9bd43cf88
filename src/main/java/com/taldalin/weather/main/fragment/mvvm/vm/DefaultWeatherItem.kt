/*
 * A common item bean whose getViewType always returns -1.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.CommItemBean

class DefaultWeatherItem : CommItemBean() {
    override fun getViewType(): Int {
        return -1
    }
}
