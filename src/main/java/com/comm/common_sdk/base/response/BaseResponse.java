/*
 * Generic wrapper for API answers; its success test compares the code with 0, and getMsg and
 * getMessage return the same text.
 */
package com.comm.common_sdk.base.response;

/** Envelope of the app's API answers: a code (0 = success), a message and the data. */
public class BaseResponse<T> {
    public static final int CODE_SUCCESS = 0;

    /**
     * Starts at -1, so an answer without a code never counts as success.
     */
    private int code = -1;
    private String msg;
    private T data;
    /** the server's time of the answer (ms) */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    /** The pay server refused the order's coupon (same code as QjPayResultBean). */
    public boolean isCouponInvalid() {
        // Reads the constant from the pay result bean, so the two classes always agree on it.
        return code == com.service.user.bean.QjPayResultBean.CODE_COUPON_INVALID;
    }
}
