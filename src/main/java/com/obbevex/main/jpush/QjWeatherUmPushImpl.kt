/*
 * Provides a push-receiver delegate, registered under a router path, whose init does nothing and
 * which keeps one key decoded per instance.
 */
package com.obbevex.main.jpush

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.umpush.UmPushReceiverDelegate

import unnamed.StringDecoder

@Route(path = "/mainUm/umpushReceiver")
class QjWeatherUmPushImpl : UmPushReceiverDelegate {
  /**
   * Decoded when each instance is constructed.
   */
  val pushKey = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
  )
  override fun init(context: Context?) {

  }
}
