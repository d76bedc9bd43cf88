/*
 * A list item whose getViewType always returns 2, letting a multi-type list choose its row.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The coupon page's no-ads item (view type 2), shown for the nineteen-yuan coupon. */
public class QjCouponNoadBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 2;
    }
}
