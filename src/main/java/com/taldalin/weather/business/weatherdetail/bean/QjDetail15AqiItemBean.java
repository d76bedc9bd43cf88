/*
 * Row data for an AQI value and its description, reporting view type 3; areaCode starts empty.
 */
package com.taldalin.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AqiItemBean extends CommItemBean {
    public boolean isToday = false;
    public String desc;
    public double value;
    public String adSource;
    public String areaCode = "";

    @Override
    public int getViewType() {
        return 3;
    }
}
