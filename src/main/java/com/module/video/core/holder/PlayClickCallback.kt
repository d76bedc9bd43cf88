/*
 * On callback, records a video-play click statistic carrying the bean's title, then has the holder
 * update its item video with that bean.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean

import unnamed.AdCallback2
import unnamed.StringDecoder

class PlayClickCallback(private val bean: QjVideoBean?, private val holder: QjVideoWeatherItemHolder) : AdCallback2 {
    override fun onCallback() {
        QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.title)
        holder.updateItemVideo(bean)
    }

}
