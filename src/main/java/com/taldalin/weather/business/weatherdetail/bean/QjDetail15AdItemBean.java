/*
 * List row for an ad slot, reporting view type 8; isShowAd starts as true.
 */
package com.taldalin.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AdItemBean extends CommItemBean {
    public String adPosition;
    public boolean isShowAd = true;

    @Override
    public int getViewType() {
        return 8;
    }
}
