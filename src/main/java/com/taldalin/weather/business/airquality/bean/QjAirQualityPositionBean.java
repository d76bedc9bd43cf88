/*
 * List item of view type 12 with AQI position entries, the AQI city's latitude and longitude
 * strings, and an isSameArea flag.
 */
package com.taldalin.weather.business.airquality.bean;

import java.util.List;

public class QjAirQualityPositionBean extends QjCommonAirQualityBean {

    public List<QjAqiPositionBean> mAqiPositionBeanList;
    public String aqiCityLatitude;//AQI纬度
    public String aqiCityLongitude;//AQI经度
    public boolean isSameArea;
    @Override
    public int getViewType() {
        return 12;
    }
}
