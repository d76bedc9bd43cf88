/*
 * Handles a tap on one calendar day: after skipping fast repeat taps, it logs a click with the
 * day's formatted date, finishes the hosting Activity if there is one, then reports the weather
 * page for that date.
 */
package com.module.fortyfivedays.mvp.holder

import android.app.Activity
import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper

import java.util.Date

import unnamed.ClickGuard
import unnamed.DateUtils
import unnamed.StringDecoder
import unnamed.WeatherManager

class CalendarItemClickListener(val weather: D45WeatherX, val holder: QjWeatherCalendarHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // Checked before logging, so a rapid second tap records nothing.
        if (ClickGuard.isFastClick()) {
            return
        }
        QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", DateUtils.formatDate(Date(weather.date)))
        if (holder.mContext is Activity) {
            (holder.mContext as Activity).finish()
        }
        WeatherManager.getInstance().reportWeatherPage(holder.mContext, weather.date.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
