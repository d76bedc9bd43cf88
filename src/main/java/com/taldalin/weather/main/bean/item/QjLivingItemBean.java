/*
 * Carries living entries and prebuilt operation views for the list item with view type 5, plus an
 * ad position string and a flag for rounding its bottom corners.
 */
package com.taldalin.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.taldalin.weather.main.banner.QjLivingEntity;

import java.util.List;

public class QjLivingItemBean extends CommItemBean {
    private static final long serialVersionUID = -5511794811445596590L;
    public boolean isNeedBottomRadius;
    public String adPosition;
    public List<QjLivingEntity> livingList;
    public List<View> operateList;

    @Override
    public int getViewType() {
        return 5;
    }
}
