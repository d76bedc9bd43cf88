/*
 * Gson fills the four fields by their serialized names, and the helpers only compare them to fixed
 * values. A field missing from the answer stays 0, so every check answers false, and isAlipay
 * false means WeChat Pay.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the pay server to an order: the order data for the pay channel in {@link #msg}.
 */
public class QjPayResultBean {
    /**
     * Server codes that callers branch on through isCouponInvalid and isInvalidPhone.
     */
    public static final int CODE_COUPON_INVALID = 3001;
    public static final int CODE_INVALID_PHONE = 3002;

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /** 1 for Alipay, otherwise WeChat Pay. */
    @SerializedName("payType")
    public int payType;
    /** 1 when the order is an exchange (nothing to pay). */
    @SerializedName("exchange")
    public int exchange;

    public boolean isAlipay() {
        return payType == 1;
    }

    public boolean isCouponInvalid() {
        return code == CODE_COUPON_INVALID;
    }

    public boolean isInvalidPhone() {
        return code == CODE_INVALID_PHONE;
    }

    public boolean isExchange() {
        return exchange == 1;
    }
}
