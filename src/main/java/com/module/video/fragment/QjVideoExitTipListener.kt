/*
 * Handles both choices of the exit tip view: each records an exit statistic first, then onExit
 * calls onBack and onKeepOn calls onBackCancel on the optional key-back listener.
 */
package com.module.video.fragment

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.helper.QjStatisticHelper

import unnamed.StringDecoder

class QjVideoExitTipListener(private val keyBackListener: AppBaseFragment.KeyBackListener?) : TsAdExitTipView.ExitCallback {


    override fun onExit() {
        QjStatisticHelper.statisticExit(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // With a null listener only the statistic is recorded.
        keyBackListener?.onBack()
    }

    override fun onKeepOn() {
        QjStatisticHelper.statisticExit(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        keyBackListener?.onBackCancel()
    }
}
