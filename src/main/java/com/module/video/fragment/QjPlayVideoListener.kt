/*
 * Adapts an AdCallback2 callback into onPlayVideo; does nothing when holder is null.
 */
package com.module.video.fragment

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.AdCallback2

class QjPlayVideoListener(private val holder: QjVideoBaseItemHolder<*>?) :
    AdCallback2 {
    override fun onCallback() {
        holder?.onPlayVideo()
    }
}
