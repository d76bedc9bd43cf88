/*
 * Binds a 45-day temperature item: a chart of daily average temperatures, four axis labels and two
 * tip texts. The init block links the scroll view to the chart once per holder, before any
 * binding. bindData uses getMaxAndMinTemperature to find the highest and lowest averages. It then
 * labels four evenly spaced levels from max down to min, hands the days to the chart and requests
 * a layout. The heat and cool tips are set whenever the bean is non-null, even when there are no
 * days.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import unnamed.FloatFormatter
import unnamed.StringDecoder

class QjWeatherTemperatureHolder(itemRainBinding: QjFortyfiveHolderItemTemperatureBinding) :
    CommItemHolder<Any?>(itemRainBinding.root) {
    private val bindingView: QjFortyfiveHolderItemTemperatureBinding = itemRainBinding

    init {
        itemRainBinding.scrollView.setTodayChartView(itemRainBinding.chartview)
    }

    override fun bindData(t: Any?, partialChanges: MutableList<Any?>?) {
        bindData(t as TsWeatherHolderTemperatureBean?, partialChanges as List<Any?>?)
    }

    fun bindData(beanTs: TsWeatherHolderTemperatureBean?, payloads: List<Any?>?) {
        if(beanTs != null){
            var tr = beanTs!!.dataBean
            var days = tr.dayInfos
            if(days!= null && days.isNotEmpty()){
                var maxAndMinTemperature = getMaxAndMinTemperature(days)
                maxAndMinTemperature[0].apply {
                    bindingView .textFirst .text = FloatFormatter.format(this) + StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
                    // The middle labels split max to min into thirds. For example, max 30 and min
                    // 18 give (60+18)/3 = 26 and (36+30)/3 = 22, so the labels read 30, 26, 22,
                    // 18.
                    bindingView .textSecond .text = FloatFormatter.format((2 * maxAndMinTemperature[0] + maxAndMinTemperature[1]) / 3) + StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
                    bindingView .textThird .text = FloatFormatter.format((2 * maxAndMinTemperature[1] + maxAndMinTemperature[0]) / 3) + StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
                    bindingView .textFourth .text = FloatFormatter.format(maxAndMinTemperature[1]) + StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
                    if (tr.dayInfos != null) {
                        bindingView.chartview.setTempDay(tr.dayInfos!!)
                    }
                    // Makes the chart measure and lay out again for the new day data.
                    bindingView.chartview.requestLayout()
                }

            }
            bindingView.temperatureIndexItemHighDesc.text = tr.heatTip
            bindingView.temperatureIndexItemDesc.text = tr.coolTip
        }
    }

    /**
     * 获取数组中的最大值和最小值
     */
    private fun getMaxAndMinTemperature(list: List<D45RainDayInfo>): Array<Float> {
        var max = list[0].temp?.avg ?: 0f
        var min = list[0].temp?.avg ?: 0f
        for (day in list) {
            val dayTemp = day.temp?.avg ?: 0f
            if (dayTemp > max) {
                max = dayTemp
            }
            if (dayTemp < min) {
                min = dayTemp
            }
        }
        return arrayOf(max, min)
    }
}
