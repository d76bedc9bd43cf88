/*
 * Plain holder for one red packet's values, read and written directly through public fields.
 */
package com.module.redpacket.entity;

/**
 * One of the red packets of the page: its money, whether it was received, its multiple, and whether
 * it is the next one and can be received now.
 */
public class QjPacketBean {
    public int money;
    public boolean receive;
    public int multi;
    public boolean isNext;
    public boolean canReceive;

    public boolean hasReceived() {
        // Returns the receive field unchanged.
        return receive;
    }
}
