/*
 * Hands the fully built home-screen item beans to QjWeatherModel.commonAddItemNotify in one call.
 * It does no suspending work itself. LoadWeatherCoroutine calls it inside
 * withContext(DispatcherProvider.bridge) as its last step, once every bean has been filled.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import com.taldalin.weather.main.bean.QjHomeWeatherVideoItemBean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import com.taldalin.weather.main.bean.item.QjDaysThreeItemBean
import com.taldalin.weather.main.bean.item.QjHome15DayBean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import com.taldalin.weather.main.bean.item.QjHome3DayBean
import com.taldalin.weather.main.bean.item.QjHomeAirQualityBean
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import com.taldalin.weather.main.bean.item.QjHomeSurroundingBean
import com.taldalin.weather.main.bean.item.QjLivingItemBean
import com.taldalin.weather.main.bean.item.QjWeatherChartHolderBean

/**
 * 通用数据回调通知更新协程
 */
suspend fun commonAddItemCoroutine(
    qjWeatherModel: QjWeatherModel,
    homeItem: QjHomeItemBean,
    hour24HourBean: QjHome24HourBean,
    days45Item: QjDays45ItemBean,
    threeDayItem: QjHome3DayBean,
    airQualityItem: QjHomeAirQualityBean,
    day15Item: QjHome15DayBean,
    daysThreeItem: QjDaysThreeItemBean,
    livingItem: QjLivingItemBean,
    weatherChartHolderBean: QjWeatherChartHolderBean?,
    videoItem: QjHomeWeatherVideoItemBean,
    surroundingItem: QjHomeSurroundingBean?
) {
    // The chart holder and surrounding beans are nullable here and are passed through unchanged.
    // The trailing true and false are fixed for every call from this function, so callers cannot
    // vary them.
    qjWeatherModel.commonAddItemNotify(
        homeItem,
        hour24HourBean,
        days45Item,
        threeDayItem,
        airQualityItem,
        day15Item,
        daysThreeItem,
        livingItem,
        weatherChartHolderBean,
        videoItem,
        surroundingItem,
        true,
        false
    )
}
