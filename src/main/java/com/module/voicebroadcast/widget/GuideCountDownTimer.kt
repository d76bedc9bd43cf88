/*
 * Ticks once a second for the given span, pushing the remaining seconds into the popup's text and
 * calling its finish handler at zero.
 */
package com.module.voicebroadcast.widget

import android.os.CountDownTimer
import unnamed.StringDecoder

class GuideCountDownTimer constructor(
    private val popup: QjVideoGuidePopup,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, (1 * 1000).toLong()) {


    override fun onFinish() {

        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //倒计时停止后调用该方法
        popup.voiceFinish()
    }


    override fun onTick(millisUntilFinished: Long) {
        //每隔1秒调用该方法
        val tvString: Int = (millisUntilFinished / 1000 + 1).toInt()
        popup.countDownText(tvString)

        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tvString)
    }

}
