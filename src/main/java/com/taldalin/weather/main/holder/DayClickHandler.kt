/*
 * Handles taps on a day card in the three-day strip. It opens the forecast page for the current
 * city at the tapped day's date, then logs a home-click statistic picked by position.
 */
package com.taldalin.weather.main.holder

import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import unnamed.AdOperationRouter
import unnamed.AppContextProvider
import unnamed.StringDecoder

class DayClickHandler(
    val holder: QjHomeThreeDaysHolder,
) : Function2<D45WeatherX, Int, Unit> {
    /**
     * Lets an instance be used directly as a (D45WeatherX, Int) callback, forwarding to
     * onItemClick.
     */
    override fun invoke(day: D45WeatherX, position: Int) {
        onItemClick(day, position)
    }

    fun onItemClick(day: D45WeatherX, position: Int) {
        val context = holder.context
        val cityCode = AppContextProvider.getCityInfo().cityCode
        val cityName = AppContextProvider.getCityInfo().cityName
        AdOperationRouter.navigateForecast(context, cityCode, cityName, day.dateStr)

        //点击事件
        when (position) {
            // Positions 0 to 2 each log their own event; any other position still navigates but
            // logs nothing.
            0 -> {
                QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            1 -> {
                QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            2 -> {
                QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

        }
    }
}
