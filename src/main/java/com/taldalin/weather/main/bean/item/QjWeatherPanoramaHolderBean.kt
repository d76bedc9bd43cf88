/*
 * Item bean of view type 17 that carries no data of its own.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

class QjWeatherPanoramaHolderBean : CommItemBean() {

    override fun getViewType(): Int {
        return 17
    }
}
