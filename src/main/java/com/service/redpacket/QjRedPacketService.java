/*
 * Declares an ARouter provider for red packets, showing one by an int id and receiving one by a
 * string id.
 */
package com.service.redpacket;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 红包服务
 *
 */
public interface QjRedPacketService extends IProvider {

    void showRedPacket(Context context, String packetType, int packetId);

    void receiveRedPacket(Context context, String packetId);
}
