/*
 * List item of view type 14 pairing 72-hour forecast data with the current air-quality value as a
 * long.
 */
package com.taldalin.weather.business.airquality.bean;

import com.taldalin.weather.main.bean.item.QjHours72ItemBean;

public class QjAirQuality24HoursBean extends QjCommonAirQualityBean {

    public QjHours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 14;
    }
}
