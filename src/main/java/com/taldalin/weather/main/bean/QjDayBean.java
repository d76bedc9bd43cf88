/*
 * Wraps one D45WeatherX day record as a CommItemBean list item whose view type is always 0.
 */
package com.taldalin.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

public class QjDayBean extends CommItemBean {
    public D45WeatherX weatherX;

    public QjDayBean(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
