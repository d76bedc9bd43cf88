/*
 * Adapts an AdCallback2 callback into the held holder's onPreVideo call.
 */
package com.module.video.fragment

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.AdCallback2

class QjPreVideoListener(private val holder: QjVideoBaseItemHolder<*>) :
    AdCallback2 {
    override fun onCallback() {
        //上一条
        holder.onPreVideo()
    }
}
