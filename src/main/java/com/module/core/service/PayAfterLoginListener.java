/*
 * Holds the arguments of one purchase until a login event arrives. If the event's flag is set, it
 * places the order through CommodityLoader2 and passes the result to a PayResultListener, which
 * reads these same fields back. An event with the flag unset starts no purchase and reports
 * nothing to payCallback.
 */
package com.module.core.service;

import androidx.activity.ComponentActivity;

import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;

import unnamed.PayCallback2;
import unnamed.LoginEventCallback;
import unnamed.CommodityLoader2;

public class PayAfterLoginListener implements LoginEventCallback {
    /**
     * The fields are public because PayResultListener reads them through its parent reference.
     */
    public final QjUserServiceImpl service;
    public final String payType;
    public final QjPriceBean price;
    public final QjPayExtraBean extra;
    public final PayCallback2 payCallback;
    public final int payMode;
    public final ComponentActivity activity;

    public PayAfterLoginListener(QjUserServiceImpl service,
                                 String payType,
                                 QjPriceBean price,
                                 QjPayExtraBean extra,
                                 PayCallback2 payCallback,
                                 int payMode,
                                 ComponentActivity activity) {
        this.service = service;
        this.payType = payType;
        this.price = price;
        this.extra = extra;
        this.payCallback = payCallback;
        this.payMode = payMode;
        this.activity = activity;
    }

    @Override
    public void onLoginEvent(QjLoginEvent loginEvent) {
        if (loginEvent.flag) {
            // extra is passed both as a whole and as its gift name.
            CommodityLoader2.purchaseWithExtra(payType,
                    price.id,
                    price.commodityInfoId,
                    extra,
                    new PayResultListener(this),
                    extra.getGiftName());
        }
    }
}
