/*
 * Sends a weather log report through WeatherLogHelper once 45-day data is present, reporting how
 * many days were loaded for the area code.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import unnamed.WeatherLogHelper

/**
 * 45日天气数据加载完成发起天气调用日志上报
 */
suspend fun days45NotifyCoroutine(days45Item: QjDays45ItemBean?, activity: Activity?, areaCode: String) {
    // The report is made only when both the list and the activity are non-null. The count sent is
    // the list size, so a 45-entry list reports 45.
    if (days45Item?.day45List != null) {
        if (null != activity) {
            WeatherLogHelper.get(activity)
                .notifyLog(
                    days45Item.day45List.size,
                    areaCode
                )
        }
    }
}
