/*
 * Callback that refreshes the holder's chart with nowDays16Entity, always passing true and leaving
 * visibility unchanged.
 */
package com.taldalin.weather.main.holder.item

class ShowChartAlways(private val holder: QjHomeEveryDayItemHolder) : Function0<Unit> {
    override fun invoke() {
        holder.itemBinding.layoutChart.updateForecast(true, holder.nowDays16Entity)
    }
}
