/*
 * Handles the order result of a purchase started by PayAfterLoginListener. A null result is
 * reported as a failed QjPayEvent carrying the pay mode; any other result creates a
 * QjPayEventObserver and starts the recharge with the result's msg.
 */
package com.module.core.service;

import com.module.core.util.QjPayEventObserver;
import com.service.user.bean.QjPayResultBean;
import com.service.user.event.QjPayEvent;

import unnamed.PayCallback;

public class PayResultListener implements PayCallback {
    public final PayAfterLoginListener parent;

    public PayResultListener(PayAfterLoginListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPayResult(QjPayResultBean payResultBean) {
        if (payResultBean == null) {
            parent.payCallback.onPayResult(new QjPayEvent(false, parent.payMode));
            return;
        }

        new QjPayEventObserver(parent.activity, parent.payCallback, parent.payMode);
        // Inside startRecharge, payType selects which RechargeHelper method runs, if any.
        parent.service.startRecharge(parent.activity, parent.payType, payResultBean.msg, parent.payMode);
    }
}
