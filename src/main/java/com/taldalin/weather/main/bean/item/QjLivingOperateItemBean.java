/*
 * Holds configured living operation attributes and ad views for the list item with view type 6,
 * with a flag for rounding its top corners.
 */
package com.taldalin.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.config.bean.ConfigEntity;

import java.util.List;

public class QjLivingOperateItemBean extends CommItemBean {
    public List<ConfigEntity.AttributeMapBean> livingOperateList;
    public List<View> adlivingViewList;
    public boolean isNeedTopRadius;

    @Override
    public int getViewType() {
        return 6;
    }
}
