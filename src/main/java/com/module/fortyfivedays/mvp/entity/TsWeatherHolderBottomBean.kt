/*
 * List bean with a fixed view type of 5 and content defaulting to empty.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean

data class TsWeatherHolderBottomBean(val content:String? = ""): CommItemBean() {
    override fun getViewType(): Int {
        return 5
    }
}
