/*
 * Binds the home screen's three-day forecast rows from D45WeatherX entries and highlights the days
 * that stand out. The init block scans the constructor's list once to find the lowest minimum
 * temperature, the highest maximum temperature and the humidity extremes. It then drops any
 * extreme that more than one day shares and any humidity extreme that misses its threshold.
 * convert colours each row's temperature, humidity and wind text against these results, and wires
 * a tap that records a statistic and routes to that day.
 */
package com.taldalin.weather.main.adapter

import android.graphics.Color
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp

import kotlin.math.roundToInt

import unnamed.AdOperationRouter
import unnamed.AppContextProvider
import unnamed.ColorUtils
import unnamed.StringDecoder
import unnamed.WeatherIconHelper
import unnamed.WeatherResources
import unnamed.WindUtils
import unnamed.setOnClickListenerDebounced

/**
 * 最近3天天气adapter
 */
class QjHome3DayAdapter(day3List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_3_day, day3List) {

    /**
     * These hold the extremes across the constructor's list, and null means no day is highlighted
     * for that value. init fills them once from the data present at construction.
     */
    var minTemp: Int? = null
    var maxTemp: Int? = null
    var minHumidity: Int? = null
    var maxHumidity: Int? = null

    init {
        val tempMinList = ArrayList<Int>()
        val tempMaxList = ArrayList<Int>()
        val humidityLowList = ArrayList<Int?>()
        val humidityHighList = ArrayList<Int?>()
        // The first pass keeps a running minimum and maximum, seeded by the first day. Days with a
        // null humidityFloat are skipped for humidity. Humidity is rounded first, so 65.5 counts
        // as 66.
        data.forEach { bean ->
            //气温更低的显示低温，更高的显示高温
            val bMinTemp = bean.minTemp
            minTemp?.let {
                if (bMinTemp < it) {
                    minTemp = bMinTemp
                }
            } ?: run {
                minTemp = bMinTemp
            }
            val bMaxTemp = bean.maxTemp
            maxTemp?.let {
                if (bMaxTemp > it) {
                    maxTemp = bMaxTemp
                }
            } ?: run {
                maxTemp = bMaxTemp
            }
            //相对湿度更高的显示高湿，更低的显示低湿
            val bHumidity = bean.humidityFloat?.roundToInt()
            bHumidity?.let {
                maxHumidity?.let { maxHumidity ->
                    if (bHumidity > maxHumidity) {
                        this.maxHumidity = bHumidity
                    }
                } ?: run {
                    this.maxHumidity = bHumidity
                }
                minHumidity?.let { minHumidity ->
                    if (bHumidity < minHumidity) {
                        this.minHumidity = bHumidity
                    }
                } ?: run {
                    this.minHumidity = bHumidity
                }
            }
        }
        // A humidity extreme survives only if it is notable: the minimum must be below 45 and the
        // maximum above 66. With daily humidity of 40, 55 and 70 both survive; with 50, 55 and 60
        // both become null.
        if ((minHumidity ?: 0) >= 45) {
            minHumidity = null
        }
        if ((maxHumidity ?: 0) <= 66) {
            maxHumidity = null
        }

        //如果有多天的最值相同，则不显示
        data.forEach { bean ->
            minTemp?.let {
                if (bean.minTemp == it) {
                    tempMinList.add(it)
                }
            }
            maxTemp?.let {
                if (bean.maxTemp == it) {
                    tempMaxList.add(it)
                }
            }
            val bHumidity = bean.humidityFloat?.roundToInt()
            if (bHumidity == minHumidity) {
                humidityLowList.add(minHumidity)
            }
            if (bHumidity == maxHumidity) {
                humidityHighList.add(maxHumidity)
            }
        }
        // The second pass counts how many days match each extreme, and any extreme reached by two
        // or more days is cleared. For example, minimum temperatures of 12, 12 and 15 leave
        // minTemp null, so no row gets the low colour.
        if (tempMinList.size > 1) {
            minTemp = null
        }
        if (tempMaxList.size > 1) {
            maxTemp = null
        }
        if (humidityLowList.size > 1) {
            minHumidity = null
        }
        if (humidityHighList.size > 1) {
            maxHumidity = null
        }

    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        helper.layoutPosition

        // If a day lacks skycon or wind, nothing is bound for it, because the block returns before
        // any view is set.
        item.let { bean ->
            val skycon = bean.skycon ?: return
            val wind = bean.wind ?: return
            // colorLow and colorHigh come from decoded colour strings. colorWind is the theme's
            // first-level text colour and is the default for every field that can be highlighted.
            val colorLow = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val colorHigh = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            var colorWind = ColorUtils.getColor(mContext, R.color.app_theme_text_first_level)

            val bMinTemp = bean.minTemp
            val bMaxTemp = bean.maxTemp
            // All texts and colours are set in one chain. The wind text turns colorHigh when the
            // parsed wind level is above 5, so level 6 is highlighted and level 5 is not.
            helper.setText(R.id.tvDateInfo, bean.getDateDesc(3))
                .setImageDrawable(
                    R.id.ivWeatherDay,
                    WeatherResources.getWeatherBackground(QjMainApp.getContext(), skycon.day, false)
                )
                .setText(R.id.tvWeatherDay, WeatherIconHelper.normalizeWeatherType(skycon.day))
                .setText(R.id.tvTempMax, bMaxTemp.toString())
                .setTextColor(R.id.tvTempMax, maxTemp?.let {
                    // The maximum temperature turns colorHigh only when it equals the adapter-wide
                    // maxTemp, which is already null if several days share it. The minimum works
                    // the same way with colorLow.
                    if (it == bMaxTemp) {
                        colorHigh
                    } else {
                        colorWind
                    }
                } ?: run {
                    colorWind
                })
                .setImageDrawable(
                    R.id.ivWeatherNight,
                    WeatherResources.getWeatherBackground(QjMainApp.getContext(), skycon.night, true)
                )
                .setText(R.id.tvWeatherNight, WeatherIconHelper.normalizeWeatherType(skycon.night))
                .setText(R.id.tvTempMin, bMinTemp.toString())
                .setTextColor(R.id.tvTempMin, minTemp?.let {
                    if (it == bMinTemp) {
                        colorLow
                    } else {
                        colorWind
                    }
                } ?: run {
                    colorWind
                })
                .setText(R.id.tvWind, bean.windDirection + bean.windValue)
                .setTextColor(R.id.tvWind, if (WindUtils.parseLevel(wind.level) > 5) colorHigh else colorWind)
                .setText(R.id.tvPressureValue, bean.pressureValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setText(R.id.tvHumidityValue, bean.humidityValue)
                .setTextColor(R.id.tvHumidityValue,
                    bean.humidityFloat?.let {
                        // minHumidity is checked first, and a mismatch yields null, so the elvis
                        // falls through to the maxHumidity check. If neither matches, or
                        // humidityFloat is null, the text uses colorWind. With minHumidity 40 and
                        // maxHumidity 70, a reading of 69.6 rounds to 70 and gets colorHigh.
                        val humidity = it.roundToInt()
                        minHumidity?.let {
                            if (humidity == it) {
                                colorLow
                            }else{
                                null
                            }
                        } ?: kotlin.run {
                            maxHumidity?.let {
                                if (humidity == it) {
                                    colorHigh
                                }else{
                                    null
                                }
                            }
                        }
                    }?: colorWind
                )
                .setText(R.id.tvUltravioletValue, bean.ultravioletValue)

            val rlRoot = helper.getView<View>(R.id.rlRoot)
            // Taps are debounced. Each tap records a statistic event, then routes using the
            // current city code and name from AppContextProvider and this day's dateStr.
            rlRoot.setOnClickListenerDebounced {
                Tracker.onClick(it)
                QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AdOperationRouter.route(
                    mContext,
                    AppContextProvider.instance.cityCode,
                    AppContextProvider.instance.cityName,
                    bean.dateStr
                )
            }
            // The background animation follows the day's overall skycon.
            val lottieView = helper.getView<LottieAnimationView>(R.id.lottieBg)
            WeatherIconHelper.playWeatherAnimation(lottieView, skycon.all)
        }
    }

}
