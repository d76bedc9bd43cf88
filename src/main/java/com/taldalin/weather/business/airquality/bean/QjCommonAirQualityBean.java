/*
 * Abstract base for the air-quality list items, adding a shared flag for whether quality values
 * exist.
 */
package com.taldalin.weather.business.airquality.bean;

import com.comm.common_res.entity.CommItemBean;

public abstract class QjCommonAirQualityBean extends CommItemBean {

    public boolean mHaveQualityValue;
}
