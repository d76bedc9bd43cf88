/*
 * List item of view type 10 holding the health-advice entries to show.
 */
package com.taldalin.weather.business.airquality.bean;

import com.taldalin.weather.entitys.QjHealthAdviceBean;

import java.util.List;

public class QjAirQualityHealthBean extends QjCommonAirQualityBean {

    public List<QjHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}
