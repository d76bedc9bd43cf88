/*
 * Public fields set by the constructors; neither constructor sets payRequestCode, so it stays 0
 * until a caller assigns it.
 */
package com.service.user.event;

/**
 * Posted when a sign-in ends: {@link #flag} tells whether it succeeded, {@link #fromSource} where it was asked.
 */
public class QjLoginEvent {
    public String userId;
    public String msg;
    public String fromSource;
    public boolean flag;
    public boolean isNewUser;
    public int payRequestCode;

    public QjLoginEvent(String userId, String msg, String fromSource, boolean flag) {
        // The four-argument form is the same as passing isNewUser false.
        this(userId, msg, fromSource, flag, false);
    }

    public QjLoginEvent(String userId, String msg, String fromSource, boolean flag, boolean isNewUser) {
        this.userId = userId;
        this.msg = msg;
        this.fromSource = fromSource;
        this.flag = flag;
        this.isNewUser = isNewUser;
    }
}
