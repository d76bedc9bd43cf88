/*
 * List item bean of view type 21 holding a nullable, initially null list of 45-day weather
 * entries.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

class QjHomeDay45ItemBeanNew : CommItemBean() {

    override fun getViewType(): Int {
        return 21;
    }

    var day45List: java.util.ArrayList<com.comm.common_res.entity.D45WeatherX>? = null

}
