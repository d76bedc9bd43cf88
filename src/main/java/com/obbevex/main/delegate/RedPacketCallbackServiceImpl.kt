/*
 * Handles red-packet callbacks: opening the page hands the context and a fixed target to
 * AppNavigator, and init does nothing.
 */
package com.obbevex.main.delegate

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.redpacket.QjRedPacketCallbackService

import unnamed.AppConstants
import unnamed.AppNavigator

@Route(path = "/callback_redPacket/service")
class RedPacketCallbackServiceImpl : QjRedPacketCallbackService {

    override fun openPage(context: Context) {
        AppNavigator.openPage(context,AppConstants.TARGET_PAGE)
    }

    override fun init(context: Context?) {
    }
}
