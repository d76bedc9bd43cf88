/*
 * Air-quality list item of view type 7 with no data of its own.
 */
package com.taldalin.weather.business.airquality.bean;

public class QjAirNewsItemBean extends QjCommonAirQualityBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
