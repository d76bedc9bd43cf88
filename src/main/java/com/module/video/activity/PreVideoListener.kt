/*
 * Forwards the ad callback straight to the non-null holder's onPreVideo.
 */
package com.module.video.activity

import com.module.video.core.holder.QjVideoBaseItemHolder
import unnamed.AdCallback2

class PreVideoListener(val holder: QjVideoBaseItemHolder<*>) : AdCallback2 {
    override fun onCallback() {
        holder.onPreVideo()
    }
}
