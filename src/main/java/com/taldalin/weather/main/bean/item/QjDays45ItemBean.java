/*
 * Holds the data for one 45-day forecast card: short and long daily lists, rain and temperature
 * trend objects, and the city's code, name and temperature range, reported as view type 2.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

public class QjDays45ItemBean extends CommItemBean {
    public ArrayList<D45WeatherX> day3List;
    public ArrayList<D45WeatherX> day45List;
    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;

    public int rainInfo;
    public String areaCode = null;
    public String cityName = null;
    public String tempMax;
    public String tempMin;

    @Override
    public int getViewType() {
        return 2;
    }
}
