/**
 * Stand-in for the ad library's answer envelope (its config API): a code (0 = success), a message and the data.
 */
package com.comm.ads.config.response;

public class OsBaseResponse<T> {
    private int code = -1;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
