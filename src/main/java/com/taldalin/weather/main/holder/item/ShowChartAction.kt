/*
 * Callback that hides the holder's weather list, shows its chart and refreshes it with
 * nowDays16Entity, passing the negation of isShowAd().
 */
package com.taldalin.weather.main.holder.item

import android.view.View

class ShowChartAction(private val holder: QjHomeEveryDayItemHolder) : Function0<Unit> {
    override fun invoke() {
        holder.itemBinding.layoutWeatherList.setVisibility(View.GONE)
        holder.itemBinding.layoutChart.setVisibility(View.VISIBLE)
        holder.itemBinding.layoutChart.updateForecast(!holder.isShowAd(), holder.nowDays16Entity)
    }
}
