/*
 * Passes each ViewPager2 scroll step to holder.mIndicatorView, reading it fresh on every call, so
 * nothing happens while that view is null.
 */
package com.module.fortyfivedays.mvp.holder

import androidx.viewpager2.widget.ViewPager2

/** Moves the 45-day calendar card's indicator with its pages. */
class CalendarPageChangeCallback(private val holder: QjWeatherCalendarHolder) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        holder.mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }
}
