/*
 * Marks a news list item that has no data of its own, with view type 7.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

public class QjNewsItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 7;
    }
}
