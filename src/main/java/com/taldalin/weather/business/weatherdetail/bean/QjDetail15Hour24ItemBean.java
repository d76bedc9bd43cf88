/*
 * Row data for an hourly section, reporting view type 4. It holds a list of hour entries plus
 * flags for today and for a video item.
 */
package com.taldalin.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

public class QjDetail15Hour24ItemBean extends CommItemBean {
    public boolean isToday = false;
    public boolean isVideoItem = false;
    public ArrayList<QjHours72Bean.HoursEntity> hourEntity;
    public String adSource;

    @Override
    public int getViewType() {
        return 4;
    }
}
