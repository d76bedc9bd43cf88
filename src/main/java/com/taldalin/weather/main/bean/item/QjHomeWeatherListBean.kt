/*
 * List item bean of view type 23 with the same nullable 45-day weather list as view type 21.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

class QjHomeWeatherListBean : CommItemBean() {

    override fun getViewType(): Int {
        return 23;
    }

    var day45List: java.util.ArrayList<com.comm.common_res.entity.D45WeatherX>? = null

}
