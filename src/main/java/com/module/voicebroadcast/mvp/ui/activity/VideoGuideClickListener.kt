/*
 * Adds a statistics event each time the video guide popup fires its callback, with no other
 * effect.
 */
package com.module.voicebroadcast.mvp.ui.activity

import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.widget.QjVideoGuidePopup

import unnamed.StringDecoder

// 视频引导弹窗的事件回调
class VideoGuideClickListener : QjVideoGuidePopup.GuideCallback {
    override fun invoke() {
        QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
