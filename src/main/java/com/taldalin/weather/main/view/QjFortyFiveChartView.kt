/*
 * Shows a 45-day forecast as a row of date items over a day/night temperature chart, with four
 * temperature scale labels and an ad pager that can stand in for the forecast. updateForecast is
 * the entry point: it picks the ad pager or the forecast, then fills the labels and calls
 * updateChart. updateChart reuses or rebuilds the date items and collects rounded highs and lows
 * into dayTemps and nightTemps. Those lists and today then go to the chart, so the item and
 * temperature rebuild must finish before the chart is set. A tap on a date item opens a page for
 * the current city and that date.
 */
package com.taldalin.weather.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjViewItemFortyFiveChartBinding
import kotlin.math.roundToInt
import unnamed.AdOperationRouter
import unnamed.AdSwitchConfig
import unnamed.AppContextProvider
import unnamed.ClickFilter
import unnamed.DisplayUtils
import unnamed.FloatFormatter
import unnamed.StringDecoder

class QjFortyFiveChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    //是否使用大号字体
    private val useLargeText: Boolean = AdSwitchConfig.getInstance().isEnabled()

    //底部时间index
    var index = 0

    //记录当天等下标
    var today = 0
    var windLevel = 0f
    var dateAlpha = 0f

    private lateinit var binding: QjViewItemFortyFiveChartBinding

    /**
     * Parallel to the date items: entry i holds the rounded high (or low, below) of item i, with 0
     * where the temperature is missing.
     */
    private val dayTemps: MutableList<Int> = mutableListOf()
    private val nightTemps: MutableList<Int> = mutableListOf()

    //广告是否播放结束
    private var adPlayFinished = true

    /**
     * Called when the ad pager's callback fires; set through setOnLookAdOsAdListener.
     */
    private var lookAdListener: (() -> Unit)? = null

    init {
        initView(context)
    }

    fun updateChart(list: List<D45WeatherX>?) {
        list?.let { list ->
            if (list.size < 0) return
            val chartView = binding.chartView

            binding.horizontalView.visibility = View.VISIBLE


            // Worked width: on a 1080 px screen at density 3, left is 81 and right is 36, so each
            // date item is (1080 - 81 - 36) / 4.5 = 214 px, giving about four and a half items per
            // screen width.
            val left = DisplayUtils.getDensityConverter().dpToPx(context, 27f)
            val right = DisplayUtils.getDensityConverter().dpToPx(context, 12f)

            val dateItemWidth =
                ((DisplayUtils.getDensityConverter().screenWidth(context) - left - right)).div(4.5f)

            //日期
            var t1 = System.currentTimeMillis()
            index = 0
            if (binding.layoutBottomDate.childCount > 0) {
                // Existing item views are rebound in place only when their count matches the list;
                // any other count rebuilds them all.
                if (binding.layoutBottomDate.childCount == list.size) {
                    dayTemps.clear()
                    nightTemps.clear()
                    for (i in list.indices) {
                        val item = list[i]
                        bindDateItem(binding.layoutBottomDate.getChildAt(i), item, i)
                        dayTemps.add(item.temp?.max?.roundToInt() ?: 0)
                        nightTemps.add(item.temp?.min?.roundToInt() ?: 0)
                        // today changes only when an item reports isToday; if none does, the
                        // previous value is kept.
                        if (item.isToday()) {
                            today = i
                        }
                        binding.layoutBottomDate.getChildAt(i).setOnClickListener {
                            onDateItemClick(item, it)
                        }
                    }
                } else {
                    binding.layoutBottomDate.removeAllViews()
                    addDateItems(list, dateItemWidth.toInt())
                }
            } else {
                binding.layoutBottomDate.removeAllViews()
                addDateItems(list, dateItemWidth.toInt())
            }
            t1 = System.currentTimeMillis()

            //曲线
            chartView.setTempDay(dayTemps.toIntArray())
            chartView.setTempNight(nightTemps.toIntArray())
            chartView.setToday(today)
            chartView.requestLayout()
        }
    }


    fun initView(context: Context) {
        // Inflates and attaches the layout to this view; the binding must exist before any update
        // method runs, so it is called from init.
        binding = QjViewItemFortyFiveChartBinding.inflate(LayoutInflater.from(context), this, true)
        binding.vpAdDays.visibility = View.GONE
        binding.vpAdDays.setCallback {
            lookAdListener?.invoke()
        }
    }

    fun updateTemperatureTexts(data: List<D45WeatherX>?) {
        if (data.isNullOrEmpty()) return
        // Both extremes start from the first day and are then widened across all days; a missing
        // temperature counts as 0.
        var highestTemp = data.first().temp?.max ?: 0f
        var lowestTemp = data.first().temp?.min ?: 0f

        for (dayForecast in data) {
            val currentMaxTemp = dayForecast.temp?.max ?: 0f
            val currentMinTemp = dayForecast.temp?.min ?: 0f
            if (currentMaxTemp > highestTemp) {
                highestTemp = currentMaxTemp
            }
            if (currentMinTemp < lowestTemp) {
                lowestTemp = currentMinTemp
            }
        }
        // Labels run from top to bottom: highest + 1, two-thirds of the way toward the highest,
        // one-third of the way, then the lowest. With a high of 30 and a low of 18 they read 31,
        // 26, 22 and 18.
        binding.textFirst.text = "${
            FloatFormatter.format(
                (highestTemp + 1)
            )
        }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.textSecond.text = "${
            FloatFormatter.format(
                (2 * highestTemp + lowestTemp) / 3f
            )
        }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.textThird.text = "${
            FloatFormatter.format(
                (2 * lowestTemp + highestTemp) / 3f
            )
        }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.textFourth.text = "${
            FloatFormatter.format(
                lowestTemp
            )
        }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }

    fun addDateItems(list: List<D45WeatherX>, dateItemWidth: Int) {
        // The lists are cleared so they end up holding exactly one entry per new item.
        dayTemps.clear()
        nightTemps.clear()
        for (i in list.indices) {
            val item = list[i]
            val inflater = LayoutInflater.from(context)
            val view = inflater
                .inflate(R.layout.qj_forty_five_item_date, null, false)
            bindDateItem(view, list[index], index)
            index++
            var dateLp = view.layoutParams
            // The fallback size applies when the inflated view has no layout params of its own:
            // the computed item width and a height of 274 dp.
            if (dateLp == null) {
                dateLp = ViewGroup.LayoutParams(
                    dateItemWidth, DisplayUtils.getDensityConverter()
                        .dpToPx(context, 274f)
                )
            }
            view.layoutParams = dateLp
            binding.layoutBottomDate.addView(view)
            dayTemps.add(item.temp?.max?.roundToInt() ?: 0)
            nightTemps.add(item.temp?.min?.roundToInt() ?: 0)
            if (item.isToday()) {
                today = i
            }
            view.setOnClickListener{
                onDateItemClick(item, it)
            }
        }
    }


    /**
     * Visibility is switched before the data check, so an empty or null list still changes which
     * panel is shown.
     */
    fun updateForecast(isAdPlayFinish: Boolean, data: List<D45WeatherX>?) {
        adPlayFinished = isAdPlayFinish
        if (adPlayFinished) {
            binding.vpAdDays.visibility = View.GONE
            binding.llFifteenForecastItem.visibility = View.VISIBLE
        } else {
            binding.vpAdDays.visibility = View.VISIBLE
            binding.llFifteenForecastItem.visibility = View.GONE
        }
        data?.let {
            // This returns from updateForecast itself, so an empty list leaves the labels and the
            // chart unchanged.
            if (it.isEmpty()) return
            updateTemperatureTexts(it)
            updateChart(it)
        }
    }


    fun onDateItemClick(item: D45WeatherX, view: View) {
        // The click is tracked before the fast-click filter, so clicks that are filtered out are
        // still recorded.
        Tracker.onClick(view)
        if (ClickFilter.isFastClick()) return
        AdOperationRouter.navigate(
            context,
            AppContextProvider.instance.current().cityCode,
            AppContextProvider.instance.current().cityName,
            item.dateStr
        )
    }

    /**
     * Fills the date text and the max and min temperature texts in a date item view. When
     * useLargeText is set, all three use a 16 dp text size.
     */
    fun bindDateItem(view: View,item: D45WeatherX, index: Int) {
        val textDate = view.findViewById<TextView>(R.id.textDate)
        val chartTemperatureMax = view.findViewById<TextView>(R.id.chartTemperatureMax)
        val chartTemperatureMin = view.findViewById<TextView>(R.id.chartTemperatureMin)
        chartTemperatureMax.text = "${item.maxTemp}"
        chartTemperatureMin.text = "${item.minTemp}"
        textDate.text=item.getDateDesc()
        if (useLargeText) {
            textDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMax.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
    }

    /**
     * Replaces any earlier listener; only one listener is kept at a time.
     */
    fun setOnLookAdOsAdListener(listener: () -> Unit) {
        this.lookAdListener = listener
    }
}
