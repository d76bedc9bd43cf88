/*
 * List item bean of view type 20 whose two nullable 45-day trend fields both start null.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

class QjHomeDay45ItemBean : CommItemBean() {

    override fun getViewType(): Int {
        return 20;
    }

    var day45TempTrend : com.comm.common_res.entity.D45RainTrend? = null
    var day45RainTrend : com.comm.common_res.entity.D45RainTrend? = null
}
