/*
 * Holds one order as Gson reads it from the order list answer. Each private field takes the JSON
 * key in its SerializedName and is read back through a getter. payType is an int checked against
 * the three PAY_TYPE constants, while orderFlag stays a string whose values match OrderFlag.value,
 * and nothing in the class converts between the two. Missing keys leave the strings null and
 * payType and redPacket at zero.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An order of the user as the order list request answers it.
 */
public class QjOrderBean {
    /** Pay channels of {@link #payType}. */
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    /**
     * Any other value, including the 0 left by a missing key, makes getPayTypeString return an
     * empty string and checkPayTypeIsH5 return false.
     */
    public static final int PAY_TYPE_H5 = 3;

    /** Order states: {@link #value} as the server sends it, {@link #label} as the list shows it. */
    public enum OrderFlag {
        /**
         * value is the string to compare with orderFlag. For example, an order with orderFlag "2"
         * matches FLAG2 and shows as Paid, while an unknown flag matches no constant.
         */
        FLAG0("0", "Unpaid"),
        FLAG1("1", "Paying"),
        FLAG2("2", "Paid"),
        FLAG3("3", "Refunded"),
        FLAG4("4", "Cancelled"),
        FLAG5("5", "Closed");

        public final String value;
        public final String label;

        OrderFlag(String value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("orderFlag")
    private String orderFlag;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("payType")
    private int payType;
    @SerializedName("payPrice")
    private String payPrice;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("commodityName")
    private String commodityName;
    @SerializedName("commodityCoverUrl")
    private String commodityCoverUrl;
    @SerializedName("commodityInfoId")
    private String commodityInfoId;
    @SerializedName("commodityPriceId")
    private String commodityPriceId;
    @SerializedName("address")
    private String address;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("couponNo")
    private String couponNo;
    @SerializedName("giftName")
    private String giftName;
    @SerializedName("bussType")
    private String bussType;
    /**
     * A float rather than a String like payPrice, so arithmetic on it needs no parsing; a missing
     * key leaves 0.0.
     */
    @SerializedName("redPacket")
    private float redPacket;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Maps payType to a display name: 1 gives WeChat Pay, 2 Alipay and 3 H5. Anything else gives
     * an empty string, never null.
     */
    public String getPayTypeString() {
        switch (payType) {
            case PAY_TYPE_WECHAT:
                return "WeChat Pay";
            case PAY_TYPE_ALIPAY:
                return "Alipay";
            case PAY_TYPE_H5:
                return "H5";
            default:
                return "";
        }
    }

    public boolean checkPayTypeIsH5() {
        return payType == PAY_TYPE_H5;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityCoverUrl() {
        return commodityCoverUrl;
    }

    public String getCommodityInfoId() {
        return commodityInfoId;
    }

    public String getCommodityPriceId() {
        return commodityPriceId;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getBussType() {
        return bussType;
    }

    public float getRedPacket() {
        return redPacket;
    }
}
