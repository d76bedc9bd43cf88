/*
 * Relays paging events of the day pager. Scroll offsets go to the item view's indicator, when it
 * exists, so it follows the swipe. Each time scrolling settles to idle, a click statistic is sent
 * and a slide event is tracked for the current page id, and the event's callback reports the page
 * name.
 */
package com.module.fortyfivedays.widget

import androidx.viewpager2.widget.ViewPager2
import com.taldalin.weather.widget.viewpager2.CustomerViewPager2
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import unnamed.EventTracker
import unnamed.StringDecoder

class DayPageChangeCallback(private val dayItemView: QjFortyFiveDaysItemViewNew) :
    CustomerViewPager2.OnPageChangeCallback() {

    object DaySlideListener : EventTracker.EventCallback {
        override fun onEvent(pageId: String?, pageName: String?) {
            // pageName.toString() turns a null name into the text "null" rather than failing.
            QjStatisticHelper.day45Slide(pageName.toString())
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_IDLE){
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            EventTracker.track(QjPageId.getInstance().pageId, StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), DaySlideListener
            )
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dayItemView.mIndicatorView?.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

}
