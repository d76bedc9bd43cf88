/*
 * Holds one authorization result for the event's subscribers; the constructor stores both values
 * as given, and both public fields can still be changed afterwards.
 */
package com.module.core.user.event;

/**
 * Posted by the WeChat callback page when an authorization ends: {@link #flag} is true when the user
 * agreed, {@link #code} is the authorization code then (also kept for the sign-in request).
 */
public class QjAuthEvent {
    public boolean flag;
    public String code;

    public QjAuthEvent(boolean flag, String code) {
        this.flag = flag;
        this.code = code;
    }
}
