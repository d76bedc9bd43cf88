/*
 * Wraps an optional video weather bean as a list item whose view type is always 4.
 */
package com.taldalin.weather.main.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoWeatherBean

class QjHomeWeatherVideoItemBean(var videoWeatherBean: QjVideoWeatherBean?) : CommItemBean() {

    override fun getViewType(): Int {
        return 4
    }
}
