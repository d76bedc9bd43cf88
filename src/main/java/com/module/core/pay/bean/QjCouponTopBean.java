/*
 * A list item of view type 1 with public fields for the price list, the countdown value and the
 * tip text. These are null or zero until set.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

/** The coupon page's top item (view type 1): the commodity's prices, the offer's countdown and its saving tip. */
public class QjCouponTopBean extends CommItemBean {
    public List<QjPriceBean> priceList;
    public long countTime;
    public String tips;

    @Override
    public int getViewType() {
        return 1;
    }
}
