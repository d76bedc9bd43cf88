/*
 * Both values come from the constructor; payRequestCode is carried as given so listeners can match
 * it against their own.
 */
package com.service.user.event;

/**
 * Posted when a payment ends: {@link #flag} is true only for a paid order.
 */
public class QjPayEvent {
    public boolean flag;
    public int payRequestCode;

    public QjPayEvent(boolean flag, int payRequestCode) {
        this.flag = flag;
        this.payRequestCode = payRequestCode;
    }
}
