/*
 * Shows a 15-day weather index card inside a list item, with one chart-style row list per metric
 * and a tab grid to switch between humidity, wind, pressure and air quality. A full bind clears
 * and rebuilds four lists from the day entries; each metric's minimum and maximum set the item
 * range, and days that hit an extreme get highlight colours. showData then pushes the list for the
 * selected tab into the row adapter, marks today and smooth-scrolls to it once. Tab clicks arrive
 * through onClick, which changes the selection, redraws and reports an event. Scrolls that come to
 * rest also report an event.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupGrid
import com.comm.common_sdk.utils.setupList
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.business.weatherdetail.bean.QjD15WeatherIndexBean
import com.taldalin.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.TabType
import com.taldalin.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast
import unnamed.AirQualityUtils2
import unnamed.DimenUtil
import unnamed.StringDecoder
import unnamed.WeatherIconHelper
import unnamed.WeatherResources

/**
 * 15天天气指数
 */
class QjD15WeatherIndexHolder(val binding: QjLayoutItemH24WeatherIndexBinding, val fragment: Fragment) : CommItemHolder<QjD15WeatherIndexBean>(binding.root, fragment), View.OnClickListener {
    /**
     * 湿度数据
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()

    /**
     * 风数据
     */
    val windData = ArrayList<QjWeatherIndexBean>()

    /**
     * 气压数据
     */
    val pressureData = ArrayList<QjWeatherIndexBean>()

    /**
     * 空气质量数据
     */
    val airQualityData = ArrayList<QjWeatherIndexBean>()

    /**
     * Row adapter for the selected metric's items; showData swaps its data on every tab change or
     * rebind.
     */
    val adapter: QjWeatherIndexAdapter

    /**
     * Tab grid adapter whose selectSingle decides which of the four lists is shown and which event
     * label is sent.
     */
    val tabAdapter: QjWeatherIndexTabAdapter

    /**
     * Set on the first scroll to today and never cleared in this class, so later tab switches and
     * rebinds keep the user's scroll position.
     */
    var hasScroll: Boolean = false


    /**
     * Both adapters get this holder, which is also the click listener that onClick relies on for
     * tab buttons.
     */
    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        binding.recyclerView.setupList(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.rvTab.setupGrid(4)

        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        // Selects the first tab before any data arrives, so showData always finds a selectSingle
        // on the first bind and starts on the humidity-style list.
        tabAdapter.clickTag(0)

        // 滚动事件
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reports only when scrolling settles to idle, not on every scroll frame, so one swipe
            // gives one event labelled with the current tab.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The label is picked from the selected tab; DEFAULT shares the humidity
                    // label, and a null selection falls to else.
                    QjStatisticHelper.weatherindex15dayClick(
                        when (tabAdapter.selectSingle?.tabType) {
                            TabType.DEFAULT, TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
            }
        })
    }

    /**
     * Smooth-scrolls the row list to the given index the first time only; later calls return at
     * once because of hasScroll.
     */
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) {
            return
        }
        hasScroll = true
        // A smooth scroller with targetPosition set is handed to the layout manager; if no layout
        // manager is attached the safe call skips the scroll, but hasScroll is already true.
        val scroller = QjD15WeatherIndexHolderScrollToCurrentScrollerClosure(mContext)
        scroller.targetPosition = position
        binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * Rebuilds the four metric lists from the day entries and then always calls showData, so an
     * empty day list still switches the card to the empty view.
     */
    private fun show15Day(bean: QjD15WeatherIndexBean) {
        val d15List: List<D45WeatherX> = bean.day15List

        // Clearing first keeps a rebind from appending a second copy of every day.
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()

        if (d15List.isNotEmpty()) {
            // 最大最小值
            val humidityMin: Float? = d15List.minOfWithOrNull(nullsLast(naturalOrder())) { it.humidityFloat }
            // nullsLast in the min and nullsFirst in the max push nulls away from the extreme
            // being sought, so missing values are ignored unless every day lacks the value, in
            // which case both come back null and no items are built for that metric.
            val humidityMax: Float? = d15List.maxOfWithOrNull(nullsFirst(naturalOrder())) { it.humidityFloat }
            // Wind speed and pressure are turned into Float here and again below, so the range and
            // the per-day value compare in the same type.
            val windMin: Float? = d15List.minOfWithOrNull(nullsLast(naturalOrder())) { it.getWindSpeed()?.toFloat() }
            val windMax: Float? = d15List.maxOfWithOrNull(nullsFirst(naturalOrder())) { it.getWindSpeed()?.toFloat() }
            val pressureMin: Float? = d15List.minOfWithOrNull(nullsLast(naturalOrder())) { it.getPressureInt()?.toFloat() }
            val pressureMax: Float? = d15List.maxOfWithOrNull(nullsFirst(naturalOrder())) { it.getPressureInt()?.toFloat() }
            val aqiMin: Float? = d15List.minOfWithOrNull(nullsLast(naturalOrder())) { it.getAqiFloat() }
            val aqiMax: Float? = d15List.maxOfWithOrNull(nullsFirst(naturalOrder())) { it.getAqiFloat() }

            // A day gets an item in a metric only if it has that value and the range exists, so
            // the lists can differ in length and in which days they hold.
            d15List.forEach { day15 ->
                val needSelected: Boolean = day15.isToday()
                // Every metric uses the same date label and today flag, so showData can find today
                // in whichever list is shown.
                val label: String? = day15.getDateDesc()

                // 湿度
                day15.humidityFloat?.let { humidity ->
                    if (humidityMin != null && humidityMax != null) {
                        // A value equal to the minimum or maximum gets the highlight colour; for
                        // humidity values 40, 55 and 70 the range is 40 to 70, so the 40 and 70
                        // days are highlighted and the 55 day is not. If all days share one value,
                        // every day is highlighted.
                        val valueTextColor: Int = DimenUtil.getColor(mContext, arrayOf(humidityMin, humidityMax).contains(humidity)
                            .let { if (it) R.color.humidity_text_highlight else R.color.humidity_text })
                        // The value text shows the whole-number part with a percent sign, so 67.8
                        // displays as "67%"; the description and value text share one colour.
                        humidityData.add(QjWeatherIndexBean(
                            minValue = humidityMin,
                            maxValue = humidityMax,
                            value = humidity,
                            pointColor = DimenUtil.getColor(mContext, arrayOf(humidityMin, humidityMax).contains(humidity)
                                .let { if (it) R.color.humidity_highlight else R.color.humidity }),

                            valueStr = "${humidity.toInt()}%",
                            valueColor = valueTextColor,

                            desc = WeatherIconHelper.getHumidityDesc(humidity),
                            descColor = valueTextColor,

                            label = label,
                            needSelected = needSelected,
                        ))
                    }
                }

                // 风
                day15.getWindSpeed()?.toFloat()?.let { windSpeed ->
                    if (windMin != null && windMax != null) {
                        // Wind uses the same rule of highlighting the extremes, but its item sets
                        // no point colour and instead uses a wind-direction icon, with the
                        // direction as its description.
                        val valueTextColor: Int = DimenUtil.getColor(mContext, arrayOf(windMin, windMax).contains(windSpeed)
                            .let { if (it) R.color.windSpeed_text_highlight else R.color.windSpeed_text })
                        windData.add(QjWeatherIndexBean(
                            minValue = windMin,
                            maxValue = windMax,
                            value = windSpeed,

                            valueStr = "${windSpeed.toInt()}",
                            valueColor = valueTextColor,

                            desc = day15.windDirection,
                            descColor = valueTextColor,

                            label = label,
                            headImgRes = WeatherResources.getWindIcon(day15.windDirection),
                            needSelected = needSelected,
                        ))
                    }
                }

                // 大气压
                day15.getPressureInt()?.toFloat()?.let { pressure ->
                    if (pressureMin != null && pressureMax != null) {
                        // Pressure highlights its extremes like humidity and shows a unit string
                        // in the value colour instead of a description.
                        val valueTextColor: Int = DimenUtil.getColor(mContext, arrayOf(pressureMin, pressureMax).contains(pressure)
                            .let { if (it) R.color.pressure_text_highlight else R.color.pressure_text })

                        pressureData.add(QjWeatherIndexBean(
                            minValue = pressureMin,
                            maxValue = pressureMax,
                            value = pressure,
                            pointColor = DimenUtil.getColor(mContext, arrayOf(pressureMin, pressureMax).contains(pressure)
                                .let { if (it) R.color.pressure_highlight else R.color.pressure }),

                            valueStr = "${pressure.toInt()}",
                            valueColor = valueTextColor,

                            unit = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            unitColor = valueTextColor,

                            label = label,
                            needSelected = needSelected,
                        ))
                    }
                }

                // 空气质量
                day15.getAqiFloat()?.let { aqi ->
                    if (aqiMin != null && aqiMax != null) {
                        // Only the text colour follows the min and max rule for air quality; the
                        // point colour below comes from the day's aqiValue instead.
                        val valueTextColor: Int = DimenUtil.getColor(mContext, arrayOf(aqiMin, aqiMax).contains(aqi)
                            .let { if (it) R.color.air_quality_text_highlight else R.color.air_quality_text })

                        // The description is the air level name for aqiValue, turned into Double,
                        // rather than a fixed per-metric string.
                        airQualityData.add(QjWeatherIndexBean(
                            minValue = aqiMin,
                            maxValue = aqiMax,
                            value = aqi,
                            pointColor = DimenUtil.getColor(mContext, day15.aqiValue.run { WeatherResources.getAqiTextColorRes(day15.aqiValue) }),

                            valueStr = "${aqi.toInt()}",
                            valueColor = valueTextColor,

                            desc = AirQualityUtils2.getAirLevelName(day15.aqiValue.toDouble()),
                            descColor = valueTextColor,

                            label = label,
                            needSelected = needSelected,
                        ))
                    }
                }
            }
        }
        showData()
    }

    /**
     * Draws the list for the selected tab; with no selection it returns and leaves every view
     * unchanged.
     */
    private fun showData() {
        val tab = tabAdapter.selectSingle ?: return

        // The background image and the wind-only view follow the tab, and DEFAULT is drawn the
        // same as HUMIDITY.
        binding.ivBg.setImageResource(when (tab.tabType) {
            TabType.DEFAULT, TabType.HUMIDITY -> R.mipmap.bg_h24_weather_index1
            TabType.WIND -> R.mipmap.bg_h24_weather_index2
            TabType.PRESSURE -> R.mipmap.bg_h24_weather_index3
            TabType.AIR_QUALITY -> R.mipmap.bg_h24_weather_index4
        })
        binding.ivWind.visibility = (tab.tabType == TabType.WIND).let { if (it) View.VISIBLE else View.GONE }

        // The holder's own lists are handed to the adapter, so a later show15Day clear and refill
        // changes the same list objects the adapter was given.
        val dataList: ArrayList<QjWeatherIndexBean> = when (tab.tabType) {
            TabType.DEFAULT, TabType.HUMIDITY -> humidityData
            TabType.WIND -> windData
            TabType.PRESSURE -> pressureData
            TabType.AIR_QUALITY -> airQualityData
        }
        if (dataList.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE

            // Before the selection is set, the new data goes in, so clickTag indexes into the list
            // that was just shown.
            adapter.setNewData(dataList)

            // Finds the first item flagged as today; for a list starting yesterday, today is index
            // 1, so row 1 is selected and scrolled to.
            var index: Int = -1
            for (i in dataList.indices) {
                if (dataList[i].needSelected) {
                    index = i
                    break
                }
            }

            // If no item is today, nothing is selected or scrolled and the list stays where the
            // adapter puts it.
            if (index >= 0) {
                adapter.clickTag(index)
                scrollToCurrent(index)
            }
        } else {
            // An empty list for this metric (for example all days lack pressure) hides the rows
            // and shows the empty view.
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // Passes the click to the tracking library before any handling.
        Tracker.onClick(v)
        when (v.id) {
            R.id.btnTab -> {
                // The tab position is read from an Int tag stored on the clicked button under
                // R.id.position.
                val position: Int = v.getTag(R.id.position) as Int
                // Clicking the tab that is already selected does nothing: no redraw and no event.
                if (tabAdapter.selectIndex != position) {
                    // The selection must change before showData runs, because showData reads
                    // selectSingle to choose the list.
                    tabAdapter.clickTag(position)
                    showData()
                    // The event is sent after the redraw, labelled from the newly selected tab.
                    QjStatisticHelper.weatherindex15dayClick(
                        when (tabAdapter.selectSingle?.tabType) {
                            TabType.DEFAULT, TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * A null bean is ignored and the current views stay as they are.
     */
    override fun bindData(bean: QjD15WeatherIndexBean?, payloads: MutableList<Any>?) {
        if (bean == null) {
            return
        }
        // Only a full bind, with no payloads, logs the show event and rebuilds the data; a partial
        // refresh never calls show15Day.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.weatherindex15dayShow()
            show15Day(bean)
        } else {
            // 局部刷新：每个 payload 都应是详情类型
            try {
                // Each payload is cast to DetailType, and no case has any action.
                for (i in payloads.indices) {
                    when (payloads[i] as QjWeatherDetailTypeAdapter.DetailType) {
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                // A payload of another type throws on the cast, which is caught and printed so the
                // bind does not crash.
                e.printStackTrace()
            }
        }
    }
}
