/*
 * Routes red packet requests from callers of QjRedPacketService to RedPacketHelper, with no state
 * of its own.
 */
package com.module.redpacket.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.redpacket.QjRedPacketService;

import unnamed.RedPacketHelper;

/**
 * 红包服务
 */
@Route(path = "/redPacket/server")
public class QjRedPacketServiceImpl implements QjRedPacketService {

    /**
     * Nothing is set up here, so no call order is needed before the other two methods.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void showRedPacket(Context context, String tag, int paid) {
        // Passes all three arguments straight through; tag and paid are interpreted only by
        // RedPacketHelper.
        RedPacketHelper.showRedPacket(context, tag, paid);
    }

    @Override
    public void receiveRedPacket(Context context, String tag) {
        RedPacketHelper.receiveRedPacket(context, tag);
    }

}
