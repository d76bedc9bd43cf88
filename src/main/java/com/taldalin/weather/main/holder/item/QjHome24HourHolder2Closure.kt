/*
 * Scroll listener for a 24-hour list that reports statistics each time scrolling comes to rest.
 */
package com.taldalin.weather.main.holder.item

import androidx.recyclerview.widget.RecyclerView
import com.component.statistic.helper.QjStatisticHelper
import unnamed.EventTracker
import unnamed.StringDecoder

class QjHome24HourHolder2Closure : RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle transition counts. hour24Slide2 is sent directly, and hour24Slide is sent
        // from the EventTracker callback with the channel and eventId it receives.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            QjStatisticHelper.hour24Slide2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),  StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                EventTracker.EventCallback { channel, eventId -> QjStatisticHelper.hour24Slide(channel, "" + eventId, "") })
        }
    }
}
