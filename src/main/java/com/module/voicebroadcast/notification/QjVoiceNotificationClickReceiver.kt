/*
 * Handles clicks on the broadcast notification by navigating through the ServiceLocator2 router to
 * a fixed route with a fixed action. The received context and intent are not used.
 */
package com.module.voicebroadcast.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.ServiceLocator2
import unnamed.StringDecoder

/**
 * 播报栏-悬浮通知栏点击通知跳转事件
 */
class QjVoiceNotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        ServiceLocator2.getInstance().build( StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withAction( StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }
}
