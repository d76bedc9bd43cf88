/*
 * An ARouter provider the red-packet module looks up; openPage only needs a Context to start from.
 */
package com.service.redpacket

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/** What the red-packet module asks of the app: open the app's page for it. */
interface QjRedPacketCallbackService : IProvider {
    fun openPage(context: Context)
}
