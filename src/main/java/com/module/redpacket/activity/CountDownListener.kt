/*
 * Updates the helper's countdown text on each tick, from the time left until endTime, as
 * hour:minutes:second, or shows a fixed decoded text once that time has passed.
 */
package com.module.redpacket.activity

import unnamed.CountDownHelper
import unnamed.StringDecoder
import unnamed.TimeFormatter

class CountDownListener(private val endTime : Long, private val helper: QjRedPacketTopHelper): CountDownHelper.Listener {
    override fun onTick(time: Long) {
        // The tick's own time value is ignored and the time left is recomputed from the wall
        // clock; 90,500 ms left passes 90 whole seconds to the formatter.
        val intervalTime = (endTime - System.currentTimeMillis())
        if(intervalTime > 0)
        {
            val bean = TimeFormatter.toEndTimeBean(intervalTime / 1000)
            helper.binding.tvCountDown.text = "${bean.hour}:${bean.minutes}:${bean.second}"
        }
        else
        {
            helper.binding.tvCountDown.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    override fun onComplete(adPosition: String) {

    }
}
