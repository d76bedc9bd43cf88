package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean

import unnamed.OnPlayClickListener
import unnamed.StringDecoder

class PlayClickCallback(private val bean: QjVideoBean?, private val holder: QjVideoWeatherItemHolder) : OnPlayClickListener {
    override fun onPlayClick() {
        QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.title)
        holder.updateItemVideo(bean)
    }

}
