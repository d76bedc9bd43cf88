/*
 * Relays player events and status changes from a video view to the owning item holder's callback,
 * tagging each with the holder's current adapter position. Status 5 records a click statistic,
 * leaves fullscreen when the holder's hasNext() returns null, and reports completion. Every other
 * status is forwarded together with the bean.
 */
package com.module.video.core.holder

import android.util.Log

import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean

import unnamed.StringDecoder

class PlayStatusListener(private val view: QjQSVideoView, private val holder: QjVideoWeatherItemHolder, private val bean: QjVideoBean?): QjPlayListener {
    override fun onEvent(what: Int, vararg extra: Int?) {
        // Event code 10 is the only event handled; any other code is ignored.
        if (what == 10) {
            holder.mCallback?.onClickActiveItem(holder.layoutPosition)
        }
    }

    override fun onStatus(status: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        when (status) {
            5 -> {
                // Mode 101 selects the full-page statistic instead of the video-play one.
                if (view.getCurrentMode() == 101) {
                    QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                if (holder.hasNext() == null) {
                    holder.mBinding?.videoCommonItemVideoview?.quitWindowFullscreen()
                }
                holder.mCallback?.onPlayComplete(holder.layoutPosition)
            }
            else -> {
                holder.mCallback?.onPlayStatus(holder.layoutPosition, status, bean)
            }
        }
    }

    override fun onMode(mode: Int) {
    }
}
