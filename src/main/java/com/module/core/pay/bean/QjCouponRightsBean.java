/*
 * A list item of view type 3 that carries only commodityDetail, which is null until assigned.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The coupon page's rights item (view type 3): the commodity's detail (HTML). */
public class QjCouponRightsBean extends CommItemBean {
    public String commodityDetail;

    @Override
    public int getViewType() {
        return 3;
    }
}
