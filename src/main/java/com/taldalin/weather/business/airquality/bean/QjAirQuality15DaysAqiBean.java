/*
 * List item of view type 11 holding per-day AQI entries and a flag for whether quality values
 * exist.
 */
package com.taldalin.weather.business.airquality.bean;

import java.util.List;

public class QjAirQuality15DaysAqiBean extends QjCommonAirQualityBean {

    public List<QjDayAqiBean> dayAqiBeanList;
    public boolean mHaveQualityValue;

    @Override
    public int getViewType() {
        return 11;
    }

}
