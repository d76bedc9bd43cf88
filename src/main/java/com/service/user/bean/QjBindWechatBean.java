/*
 * Public fields with no checks; userBean may be null, and only code 1001 is singled out, by
 * wechatHasBound.
 */
package com.service.user.bean;

/**
 * The result of binding WeChat to the account: the server code and the user it answered.
 */
public class QjBindWechatBean {
    public int code;
    public QjUserBean userBean;

    /** code 1001: this WeChat account is bound to another account already (BindWechatRequest) */
    public boolean wechatHasBound() {
        return code == 1001;
    }
}
