/*
 * Handles a tap on one day of the forty-five-day view. The click is recorded, a fast-click guard
 * runs, and then a weather page is reported for the tapped day's date with the item view's
 * context, followed by a click statistic.
 */
package com.module.fortyfivedays.widget

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import unnamed.ClickGuard
import unnamed.StringDecoder
import unnamed.WeatherManager

class DayClickListener(
    private val dayItemView: QjFortyFiveDaysItemViewNew,
    private val weather: D45WeatherX
) : View.OnClickListener {

    override fun onClick(view: View?) { // 防止快速点击或者重复点击导致的重复跳转
        // Tracker sees the click before the guard runs, so rapid repeat taps are still recorded
        // even though they are then ignored.
        Tracker.onClick(view)
        if (ClickGuard.isFastClick()) {
            return
        }

        WeatherManager.getInstance().reportWeatherPage(dayItemView.mContext, weather.date.toString(), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }
}
