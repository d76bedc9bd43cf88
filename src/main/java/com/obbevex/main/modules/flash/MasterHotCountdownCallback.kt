/*
 * Countdown callback for QjMasterHotActivity, with the same flow as the master one: each tick sets
 * the clock text and, when showNextTimer is set, the remaining-time text. Completion logs and
 * calls the activity's startMainActivity.
 */
package com.obbevex.main.modules.flash

import android.util.Log
import java.util.Date
import unnamed.CountdownTimer
import unnamed.DateFormatUtils
import unnamed.StringDecoder

class MasterHotCountdownCallback(private val showNextTimer: Boolean, private val activity: QjMasterHotActivity) : CountdownTimer.Callback {

    override fun onTick(time: Long) {
        if (showNextTimer) {
            activity.binding.masterNextTimer.text   = StringDecoder.decode( byteArrayOf() , byteArrayOf() ) + time + StringDecoder.decode( byteArrayOf() , byteArrayOf() )
        }
        // Uses a fresh Date on every tick, not the countdown value.
        activity.binding.masterTime.text            = DateFormatUtils.createFormat(StringDecoder.decode( byteArrayOf() , byteArrayOf() )).format(Date())
    }

    override fun onComplete(adPosition: String) {
        Log.w( StringDecoder.decode( byteArrayOf() , byteArrayOf() ) , StringDecoder.decode( byteArrayOf() , byteArrayOf() ) )

        activity.startMainActivity()
    }
}
