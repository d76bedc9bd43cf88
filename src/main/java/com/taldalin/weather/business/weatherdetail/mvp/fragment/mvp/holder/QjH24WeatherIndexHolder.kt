/*
 * Shows a 24-hour weather index card inside a list item, with a row of tabs choosing which hourly
 * measure the horizontal bar list shows. bindData hands each hourly record set to show24Hour,
 * which rebuilds four parallel lists (humidity, wind, pressure, air quality) in two passes: first
 * it finds each measure's minimum and maximum, then it builds one bean per hour carrying those
 * bounds, colours and labels. show24Hour then calls showData. showData reads the tab adapter's
 * current selection, swaps the background and wind image, gives the matching list to the bar
 * adapter and scrolls once to the current hour. Both adapters receive the holder, and onClick
 * handles views with id btnTab by changing the selection and calling showData again.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.fixedGridLayout
import com.comm.common_sdk.utils.horizontalLinearLayout
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.business.weatherdetail.bean.QjH24WeatherIndexBean
import com.taldalin.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter.DetailType
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.TabType
import com.taldalin.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import unnamed.AirQualityUtils2
import unnamed.DateUtils3
import unnamed.DimenUtil
import unnamed.StringDecoder
import unnamed.WeatherIconHelper
import unnamed.WeatherResources
import unnamed.toHourLabel
import java.util.Date
import kotlin.math.roundToInt

/**
 * @description: 24小时指数
 */
class QjH24WeatherIndexHolder(val binding: QjLayoutItemH24WeatherIndexBinding, val fragment: Fragment) : CommItemHolder<QjH24WeatherIndexBean>(binding.root, fragment), View.OnClickListener {

    /**
     * Guards scrollToCurrent so the automatic scroll runs at most once; nothing in this file sets
     * it back to false, so later rebinds and tab switches keep the user's scroll position.
     */
    var hasScroll = false

    /**
     * The four lists are filled together, one entry per hourly record and in the same order, so
     * index i means the same hour in each list.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()

    val adapter: QjWeatherIndexAdapter
    /**
     * Its selectSingle and selectIndex decide which of the four lists showData displays.
     */
    val tabAdapter: QjWeatherIndexTabAdapter

    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        binding.recyclerView.horizontalLinearLayout(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.rvTab.fixedGridLayout(4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        // Selects the first tab before any data arrives, so the first showData call finds a
        // selection instead of returning early.
        tabAdapter.clickTag(0)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when a scroll comes to rest; the else branch also covers a null
                // selection.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.weatherindex25hClick(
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
     * 滚动到当前时间
     */
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) {
            return
        }
        hasScroll = true
        // The target position must be set before startSmoothScroll; if the layout manager is null,
        // the call is skipped but hasScroll is already true.
        val scroller: RecyclerView.SmoothScroller = QjH24WeatherIndexHolderScrollToCurrentScrollerClosure(mContext)
        scroller.targetPosition = position
        binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * 显示24小时指数
     */
    private fun show24Hour(bean: QjH24WeatherIndexBean) {
        val hour24Data = bean.hour24Data
        // Clearing first keeps repeated binds from appending duplicate hours; with an empty
        // hour24Data all four lists stay empty, and showData then shows emptyView.
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()

        if (!hour24Data.isEmpty()) {
            // Min and max start at the first record, and every value is rounded before comparison,
            // so the equality checks in the second pass compare the same rounded floats. For
            // example, humidities 61.4, 72.6 and 58.5 become 61, 73 and 59, giving a minimum of 59
            // and a maximum of 73.
            var minHumidity = hour24Data[0].humidity.roundToInt().toFloat()
            var maxHumidity = hour24Data[0].humidity.roundToInt().toFloat()

            // Wind uses windSpeedInt as it is, without rounding.
            var minWind = hour24Data[0].windSpeedInt.toFloat()
            var maxWind = hour24Data[0].windSpeedInt.toFloat()

            var minPressure = hour24Data[0].pressure.roundToInt().toFloat()
            var maxPressure = hour24Data[0].pressure.roundToInt().toFloat()

            var minAirQuality = hour24Data[0].aqi.roundToInt().toFloat()
            var maxAirQuality = hour24Data[0].aqi.roundToInt().toFloat()
            hour24Data.forEach {
                val humidity = it.humidity.roundToInt().toFloat()
                if (humidity < minHumidity) {
                    minHumidity = humidity
                }
                if (humidity > maxHumidity) {
                    maxHumidity = humidity
                }
                val wind = it.windSpeedInt.toFloat()
                if (wind < minWind) {
                    minWind = wind
                }
                if (wind > maxWind) {
                    maxWind = wind
                }
                val pressure = it.pressure.roundToInt().toFloat()
                if (pressure < minPressure) {
                    minPressure = pressure
                }
                if (pressure > maxPressure) {
                    maxPressure = pressure
                }
                val aqi = it.aqi.roundToInt().toFloat()
                if (aqi < minAirQuality) {
                    minAirQuality = aqi
                }
                if (aqi > maxAirQuality) {
                    maxAirQuality = aqi
                }
            }


            // A second loop is needed because each bean carries the final bounds, which are known
            // only after the first loop.
            hour24Data.forEach {
                // needSelected is set on a record whose date falls in the same hour as now;
                // showData later scrolls to the first such record.
                val isCurrentTime = DateUtils3.dateHelper.isSameHour(Date(), DateUtils3.dateHelper.parseDate(it.date ?: ""))
                val time = it.date?.toHourLabel() ?: ""

                val humidity = it.humidity.roundToInt().toFloat()
                // A bar is highlighted only when its value equals the minimum or maximum. With the
                // values above, 59 and 73 are highlighted and 61 is not; if all hours are equal,
                // every bar is highlighted.
                val humidityColor = DimenUtil.getColor(mContext, if (humidity == minHumidity || humidity == maxHumidity) R.color.humidity_highlight else R.color.humidity)
                val humidityTextColor = DimenUtil.getColor(mContext, if (humidity == minHumidity || humidity == maxHumidity) R.color.humidity_text_highlight else R.color.humidity_text)

                humidityData.add(QjWeatherIndexBean(minHumidity, maxHumidity, humidity, humidityColor, "${humidity.toInt()}%", humidityTextColor, desc = WeatherIconHelper.getHumidityDesc(humidity), descTextColor = humidityTextColor, time = time, needSelected = isCurrentTime))

                val wind = it.windSpeedInt.toFloat()
                // Wind beans get no bar colour, only a text colour, plus an icon chosen from the
                // direction text, which is also their description.
                val windTextColor = DimenUtil.getColor(mContext, if (wind == minWind || wind == maxWind) R.color.windSpeed_text_highlight else R.color.windSpeed_text)

                windData.add(
                    QjWeatherIndexBean(minWind, maxWind, wind, valueText = "${wind.toInt()}", valueTextColor = windTextColor, desc = it.windSpeedDirect, descTextColor = windTextColor, time = time, icon = WeatherResources.getWindIcon(it.windSpeedDirect), needSelected = isCurrentTime)
                )

                val pressure = it.pressure.roundToInt().toFloat()
                val pressureColor = DimenUtil.getColor(mContext, if (pressure == minPressure || pressure == maxPressure) R.color.pressure_highlight else R.color.pressure)
                val pressureTextColor = DimenUtil.getColor(mContext, if (pressure == minPressure || pressure == maxPressure) R.color.pressure_text_highlight else R.color.pressure_text)
                pressureData.add(QjWeatherIndexBean(minPressure, maxPressure, pressure, pressureColor, pressure.toInt().toString(), pressureTextColor, unit = StringDecoder.decode(byteArrayOf(), byteArrayOf()), unitTextColor = pressureTextColor, time = time, needSelected = isCurrentTime))

                val aqi = it.aqi.roundToInt().toFloat()
                // The air quality bar colour follows the unrounded aqi level, while only the text
                // colour follows the min/max highlight.
                val airQualityColor = DimenUtil.getColor(mContext, WeatherResources.getAqiTextColor(it.aqi))
                val airQualityTextColor = DimenUtil.getColor(mContext, if (aqi == minAirQuality || aqi == maxAirQuality) R.color.air_quality_text_highlight else R.color.air_quality_text)
                airQualityData.add(QjWeatherIndexBean(minAirQuality, maxAirQuality, aqi, airQualityColor, aqi.toInt().toString(), airQualityTextColor, desc = AirQualityUtils2.getAirLevelName(it.aqi), descTextColor = airQualityTextColor, time = time, needSelected = isCurrentTime))

            }
        }
        showData()
    }

    /**
     * 切换数据
     */
    private fun showData() {
        // Without a selected tab, nothing is shown or changed.
        val selectSingle = tabAdapter.selectSingle ?: return
        binding.ivBg.setImageResource(
            when (selectSingle.tabType) {
                // DEFAULT shares the humidity image and list.
                TabType.DEFAULT, TabType.HUMIDITY -> R.mipmap.bg_h24_weather_index1
                TabType.WIND -> R.mipmap.bg_h24_weather_index2
                TabType.PRESSURE -> R.mipmap.bg_h24_weather_index3
                TabType.AIR_QUALITY -> R.mipmap.bg_h24_weather_index4
            }
        )
        // The wind image is visible only on the wind tab.
        binding.ivWind.visibility = if (selectSingle.tabType == TabType.WIND) View.VISIBLE else View.GONE
        val list = when (selectSingle.tabType) {
            TabType.DEFAULT, TabType.HUMIDITY -> humidityData
            TabType.WIND -> windData
            TabType.PRESSURE -> pressureData
            TabType.AIR_QUALITY -> airQualityData
        }

        if (list.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // The list is shown before the current hour is looked up, so that clickTag and the
            // scroll act on the new data.
            adapter.setNewData(list)

            //滚动到当前时间
            var currentPosition = -1
            // The labelled run block lets return@breaking stop forEachIndexed at the first match,
            // so the earliest flagged hour wins; if the hour at index 3 is flagged,
            // currentPosition becomes 3.
            run breaking@{
                list.forEachIndexed { index, appWeatherIndexBean ->
                    if (appWeatherIndexBean.needSelected) {
                        currentPosition = index
                        return@breaking
                    }
                }
            }
            // A value of -1 means no hour matched the current time, so nothing is marked or
            // scrolled.
            if (currentPosition >= 0) {
                // The current hour is marked on every showData call, but the scroll happens only
                // once per holder.
                adapter.clickTag(currentPosition)
                scrollToCurrent(currentPosition)
            }

        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // The click is passed to the tracker before it is handled.
        Tracker.onClick(v)
        if (v.id == R.id.btnTab) {
            // The tab view must carry an Int tag under R.id.position; any other tag type makes
            // this cast throw.
            val position = v.getTag(R.id.position) as Int
            // Tapping the tab that is already selected does nothing and reports no event.
            if (tabAdapter.selectIndex != position) {
                tabAdapter.clickTag(position)
                //切换数据
                showData()

                // The event is reported after the switch, so its label reflects the newly selected
                // tab.
                QjStatisticHelper.weatherindex25hClick(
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
    }

    /**
     * A null bean leaves the current display unchanged.
     */
    override fun bindData(bean: QjH24WeatherIndexBean?, payloads: List<Any>?) {
        if (bean == null) return

        // A full bind reports a show event and rebuilds everything; a partial bind rebuilds only
        // for an H24_WEATHER_INDEX payload and reports no show event.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.weatherindex25hShow()
            show24Hour(bean)
        } else {
            // A payload that is not a DetailType throws a ClassCastException, which is caught and
            // printed here, so the remaining payloads are skipped.
            try {
                payloads.forEach {
                    when (it as DetailType) {
                        DetailType.H24_WEATHER_INDEX -> show24Hour(bean)
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
