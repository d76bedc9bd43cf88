/*
 * Binds the home screen's 15-day forecast rows. At construction it scans the supplied days once,
 * finding the range of daily highs for the day chart line and the range of daily lows for the
 * night line. Each row passes those ranges, plus its own and the next day's value, to two chart
 * views. It then fills in the date, weather icons, wind and selection background. Rows holding the
 * overall lowest low or highest high show a badged temperature label. Tapping a row logs a
 * statistic and opens that day's detail page.
 */
package com.taldalin.weather.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.business.widget.QjHome15DayChartView
import unnamed.AdOperationRouter
import unnamed.AppContextProvider
import unnamed.DimenUtil
import unnamed.StringDecoder
import unnamed.WeatherIconHelper
import unnamed.WeatherResources
import unnamed.setMargins2
import unnamed.setOnClickListenerDebounced

/**
 * 首页15天天气Adapter
 */
class QjHome15DayAdapter @JvmOverloads constructor(
    day15List: ArrayList<D45WeatherX>? = null
) : SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_15_day, day15List) {

    /**
     * Day values come from maxTemp and night values from minTemp. They are computed only in init,
     * so later changes to data do not update them.
     */
    var dayMinTemp: Int
    var dayMaxTemp: Int
    var nightMinTemp: Int
    var nightMaxTemp: Int

    /**
     * The first item seeds both min and max, and later items widen the range. For example, highs
     * of 20, 25 and 18 give a day range of 18..25. An empty list leaves all four at 0.
     */
    init {
        var minTemp = 0
        var maxTemp = 0
        var minTemp1 = 0
        var maxTemp1 = 0
        var index = 0
        for (it in data) {
            val value = it.maxTemp
            if (index == 0) {
                minTemp1 = value
                maxTemp1 = value
            } else {
                if (value < minTemp1) {
                    minTemp1 = value
                } else if (value > maxTemp1) {
                    maxTemp1 = value
                }
            }
            val value1 = it.minTemp
            if (index == 0) {
                minTemp = value1
                maxTemp = value1
            } else {
                if (value1 < minTemp) {
                    minTemp = value1
                } else if (value1 > maxTemp) {
                    maxTemp = value1
                }
            }
            index++
        }
        dayMinTemp = minTemp1
        dayMaxTemp = maxTemp1
        nightMinTemp = minTemp
        nightMaxTemp = maxTemp
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        // A day without skycon returns before anything in the row is bound.
        val skycon = item.skycon ?: return
        // The last row has no successor, so the charts get 0 as the next value and finalFlag true.
        val nextItem: D45WeatherX?
        if (position == data.size - 1) {
            nextItem = null
        } else {
            nextItem = data[position + 1]
        }

        // 白天与夜间温度折线
        val chartViewDay = helper.getView<QjHome15DayChartView>(R.id.chartViewDay)
        val chartViewNight = helper.getView<QjHome15DayChartView>(R.id.chartViewNight)
        // The day chart is scaled against the day range and runs from this day's high toward the
        // next day's high. The night chart below does the same with lows.
        chartViewDay.updateValues(
            dayMinTemp, dayMaxTemp,
            item.maxTemp, nextItem?.maxTemp ?: 0,
            lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), finalFlag = nextItem == null,
        )
        chartViewNight.updateValues(
            nightMinTemp, nightMaxTemp,
            item.minTemp, nextItem?.minTemp ?: 0,
            lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), finalFlag = nextItem == null,
        )

        val tvWeatherDay1 = helper.getView<LottieAnimationView>(R.id.lottieDay)
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setText(R.id.tvDate, item.getCurrentDateForNormal())
            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherResources.getWeatherBackground(QjMainApp.getContext(), skycon.day, false)
            )
            .setText(R.id.tvWeatherDay, WeatherIconHelper.normalizeWeatherType(skycon.day))
            .setImageDrawable(
                R.id.ivWeatherNight,
                WeatherResources.getWeatherBackground(QjMainApp.getContext(), skycon.night, true)
            )
            .setText(R.id.tvWeatherNight, WeatherIconHelper.normalizeWeatherType(skycon.night))
            .setText(R.id.tvWind, item.windDirection)
            .setText(R.id.tvWindPower, item.windValue)
            .setGone(R.id.bgSelected, isSelect)
        //设置监听
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        // The click first records the date for statistics, then opens day detail for the current
        // area code and city with this day's dateStr.
        rlRoot.setOnClickListenerDebounced {
            //点击统计
            QjStatisticHelper.nearbydayClick(item.getCurrentDateForNormal())
            unnamed.AdOperationRouter.openDayDetail(
                mContext,
                unnamed.AppContextProvider.getInstance().getAreaCode(),
                unnamed.AppContextProvider.getInstance().getCityName(),
                item.dateStr
            )
        }
        // The end margin is reapplied on every bind from the home_15_day_padding_width dimension.
        rlRoot.setMargins2(end = DimenUtil.getDimensionPx(mContext, R.dimen.home_15_day_padding_width))

        val tvTempMin = helper.getView<TextView>(R.id.tvTempMin)
        val tvTempMinM = helper.getView<TextView>(R.id.tvTempMinM)
        val minTemp = item.minTemp
        // The badge appears only when this low equals the overall night minimum, and ties badge
        // every matching row. For example, lows of 12, 9 and 9 badge the second and third rows.
        if (minTemp == nightMinTemp) {
            tvTempMin.visibility = View.GONE
            tvTempMinM.visibility = View.VISIBLE
            tvTempMinM.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
        } else {
            tvTempMin.visibility = View.VISIBLE
            tvTempMinM.visibility = View.GONE
        }
        // Both labels receive the text, so whichever one is visible shows the value.
        tvTempMin.text = minTemp.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvTempMinM.text = minTemp.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val tvTempMax = helper.getView<TextView>(R.id.tvTempMax)
        val tvTempMaxM = helper.getView<TextView>(R.id.tvTempMaxM)
        val content = item.maxTemp
        // This mirrors the low-temperature case: only the row or rows matching the overall day
        // maximum show the max badge.
        if (content == dayMaxTemp) {
            tvTempMax.visibility = View.GONE
            tvTempMaxM.visibility = View.VISIBLE
            tvTempMaxM.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
        } else {
            tvTempMax.visibility = View.VISIBLE
            tvTempMaxM.visibility = View.GONE
        }
        tvTempMax.text = content.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvTempMaxM.text = content.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The Lottie view's animation is chosen from skycon.all, not from the separate day or
        // night values.
        WeatherIconHelper.playWeatherAnimation(tvWeatherDay1, skycon.all)
    }
}
