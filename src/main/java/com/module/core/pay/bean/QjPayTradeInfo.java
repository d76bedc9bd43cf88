/*
 * Holds a signed Alipay app-pay trade response as Gson parses it, with SerializedName mapping the
 * snake_case JSON keys onto public fields. The outer class carries the nested trade response plus
 * the signature and its type. The nested DTO carries the trade details, and both toString methods
 * join decoded labels with the field values.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class QjPayTradeInfo {

    /**
     * Stays null if the JSON has no such key, and then prints as null in toString.
     */
    @SerializedName("alipay_trade_app_pay_response")
    public AlipayTradeAppPayResponseDTO alipayTradeAppPayResponse;
    /**
     * Kept exactly as received; nothing here checks it against the response.
     */
    @SerializedName("sign")
    public String sign;
    @SerializedName("sign_type")
    public String signType;

    @Override
    public String toString() {
        // The nested response is printed through its own toString, each string value is followed
        // by a quote character, and a closing brace ends the text.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + alipayTradeAppPayResponse +
                StringDecoder.decode(new byte[]{},new byte[]{}) + sign + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + signType + '\'' +
                '}';
    }

    /**
     * Every field is a String, so codes, amounts and timestamps stay as the JSON text and any
     * conversion is left to the caller.
     */
    public static class AlipayTradeAppPayResponseDTO {

        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("auth_app_id")
        public String authAppId;
        @SerializedName("charset")
        public String charset;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("out_trade_no")
        public String outTradeNo;
        /**
         * Held as text, so no rounding or number parsing happens in this class.
         */
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("trade_no")
        public String tradeNo;
        @SerializedName("seller_id")
        public String sellerId;

        @Override
        public String toString() {
            // Each label is followed by its value and a quote, and a field missing from the JSON
            // shows as null between them.
            return StringDecoder.decode(new byte[]{},new byte[]{}) + code + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + msg + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + appId + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + authAppId + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + charset + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + timestamp + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + outTradeNo + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + totalAmount + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + tradeNo + '\'' +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + sellerId + '\'' +
                    '}';
        }
    }
}
