/*
 * Bridges a QjQSVideoView's player events to the list callback of the QjVideoAgricultureItemHolder
 * that owns it. Each event is reported with the holder's current layoutPosition, so the callback
 * can tell which row produced it. Status 5 also records a statistic, and it takes a separate
 * completion path instead of the general status path. Every forward goes through holder.mCallback,
 * so nothing is delivered while that callback is null.
 */
package com.module.video.core.holder

import android.util.Log
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean
import unnamed.StringDecoder

class AgriculturePlayListener(val view: QjQSVideoView, val holder: QjVideoAgricultureItemHolder, val bean: QjVideoBean?): QjPlayListener {
    override fun onEvent(event: Int, vararg extra: Int?) {
        // Only event 10 is forwarded, as an active-item click. The extra values are ignored.
        if (event == 10) {
            holder.mCallback?.onClickActiveItem(holder.layoutPosition)
        }
    }
    override fun onStatus(status: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        //播放完成
        if (status == 5) {
            // Which statistic is recorded depends on the view's current mode. Mode 101 records a
            // full-page click, and every other mode records a farming play click.
            if (view.getCurrentMode() == 101) {
                QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            holder.mCallback?.onPlayComplete(holder.layoutPosition)
        } else {
            // Every status except 5 passes through here together with the bean given at
            // construction, which may be null.
            holder.mCallback?.onPlayStatus(holder.layoutPosition, status, bean)
        }
    }

    override fun onMode(mode: Int) {

    }
}
