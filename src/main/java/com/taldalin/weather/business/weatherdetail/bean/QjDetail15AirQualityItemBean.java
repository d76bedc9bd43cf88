/*
 * Row data for an air-quality section, reporting view type 13. It carries the day entity,
 * real-time data, an ad source and a publish time that starts empty.
 */
package com.taldalin.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;

public class QjDetail15AirQualityItemBean extends CommItemBean {
    public boolean isToday = false;
    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public String adSource;
    public String publishTime = "";

    public String noTodayAqiDes;
    @Override
    public int getViewType() {
        return 13;
    }
}
