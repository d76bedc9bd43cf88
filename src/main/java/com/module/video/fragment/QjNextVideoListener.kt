/*
 * Adapts an AdCallback2 callback into the held holder's onNextVideo call.
 */
package com.module.video.fragment

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.AdCallback2

class QjNextVideoListener(private val holder: QjVideoBaseItemHolder<*>) :
    AdCallback2 {
    override fun onCallback() {
        //下一条
        holder.onNextVideo()
    }
}
