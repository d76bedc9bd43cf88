/*
 * Builds each home-screen card for one area and hands them all to the model in a single
 * main-thread call. Realtime weather is loaded first and published at once. The home, 24-hour,
 * 45-day, three-day, living, 3-day compare, air quality, 15-day and surroundings beans are then
 * filled in turn. Most of the data comes from model cache methods that report back through
 * callbacks, and those callbacks write into the local beans. If no activity is present, the task
 * posts a null response and stops.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import com.taldalin.weather.main.bean.item.QjDaysThreeItemBean
import com.taldalin.weather.main.bean.item.QjHome15DayBean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import com.taldalin.weather.main.bean.item.QjHome3DayBean
import com.taldalin.weather.main.bean.item.QjHomeAirQualityBean
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import com.taldalin.weather.main.bean.item.QjHomeSurroundingBean
import com.taldalin.weather.main.bean.item.QjLivingItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CacheFileReader
import unnamed.DaysFilterCallback
import unnamed.DaysSplitCallback
import unnamed.HourlyWeatherListener
import unnamed.JsonParser2
import unnamed.RealtimeWeatherLoader
import unnamed.StringDecoder
import unnamed.SurroundingCityHelper
import unnamed.WeatherDataCallback
import unnamed.WeatherListUtils

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed wherever a suspend
 * block taking a scope is expected; invoke never uses the scope argument.
 */
class LoadWeatherTask(
    private val activity: Activity?,
    private val model: QjWeatherModel,
    private val areaCode: String,
    private val cityName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing can be loaded without a context, so the response LiveData is set with postValue,
        // which works off the main thread, and the task returns.
        val context = activity ?: run {
            model.responseData?.postValue(null)
            return
        }

        // 1. Realtime Weather
        val realTimeData = RealtimeWeatherLoader.load(context, areaCode, cityName)
        // The city name passed to the task replaces the loaded one before publishing, and setValue
        // must run on the main thread, hence the switch.
        realTimeData?.let {
            it.cityName = cityName
            withContext(Dispatchers.Main) { model.realtimeData?.setValue(it) }
        }

        // 2. Home Item
        val homeItem = QjHomeItemBean().apply {
            // If the realtime load returned null, realTime keeps the bean's default.
            realTimeData?.let { realTime = it }
            this.areaCode = this@LoadWeatherTask.areaCode
            this.cityName = this@LoadWeatherTask.cityName
            warnList = ArrayList()
            weatherDesc = model.doWeatherDesc(context, null, this@LoadWeatherTask.areaCode)
        }

        // 3. 24h Item
        val hour24 = QjHome24HourBean().apply {
            // This cast throws ClassCastException if the minutely LiveData holds anything other
            // than a WaterEntity or null.
            waterEntity = model.minutelyData.value as WaterEntity?
            warnList = ArrayList()
        }
        // Unlike Hours72TyphoonCallback, this listener sets no typhoon value on the 24-hour bean.
        model.do72HoursCache(context, areaCode, realTimeData, object : HourlyWeatherListener {
            override fun onHour72DataLoaded(hour72Data: ArrayList<QjHours72Bean.HoursEntity>) {
                hour24.hour24Data = hour72Data
            }

            override fun onHour24DataLoaded(hour24Data: ArrayList<QjHours72Bean.HoursEntity>) {
                homeItem.hour24Data = hour24Data
            }
        })

        // 4. Days45 Item
        val threeDaysC = QjDaysThreeItemBean()
        val days45 = QjDays45ItemBean().apply {
            this.areaCode = this@LoadWeatherTask.areaCode
        }
        // This matches Days45ListCallback, except that the two-day list is not copied into
        // days45.day3List.
        model.doDays45Cache(context, areaCode, object : WeatherDataCallback {
            override fun onDays2Loaded(day2List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {
                homeItem.day2List = day2List
                threeDaysC.threeDays = day2List
                hour24.day2List = day2List
            }

            override fun onDays45Loaded(day16List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {
                days45.day45List = day16List
            }
        })

        // 5. Rain and Temp Trend
        try {
            val temp = CacheFileReader.readTempTrend(areaCode)
            if (temp != null) {
                try {
                    days45.day45TempTrend = temp
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The strings come from String.valueOf, so a headTemp of 31 gives tempMax "31".
                days45.day45TempTrend?.let {
                    days45.tempMax = java.lang.String.valueOf(it.headTemp)
                    days45.tempMin = java.lang.String.valueOf(it.coolTemp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val rainD45 = CacheFileReader.readRainTrend(areaCode)
            if (rainD45 != null) {
                try {
                    days45.day45RainTrend = rainD45
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // rainInfo counts the dayInfos entries, so 12 entries give 12, and it is 0 when
                // the list is null.
                days45.day45RainTrend?.let {
                    val day45RainInfoList = it.dayInfos
                    if (day45RainInfoList != null) {
                        days45.rainInfo = day45RainInfoList.size
                    } else {
                        days45.rainInfo = 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 6. Life Index
        val livingItemBean = QjLivingItemBean()
        // This read and the parse below have no try block, so an exception here propagates out of
        // invoke.
        val livingJson = CacheFileReader.readLivingJson(areaCode)
        livingItemBean.livingList = WeatherListUtils.parseLivingList(context, livingJson)
        livingItemBean.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 7. 3 Day Compare
        val day3 = QjHome3DayBean().apply {
            // The comparison, like the air quality below, is computed with a null second argument.
            day3Compare = model.do3DaysCompare(context, null, areaCode)
        }
        model.doDay3Cache(context, areaCode, object : DaysFilterCallback {
            override fun onDays3Loaded(day3List: ArrayList<D45WeatherX>) {
                day3.day3List = day3List
            }
        })

        // 8. Air Quality
        val qjHomeAirQualityBean = QjHomeAirQualityBean().apply {
            realAqiBean = model.doAirQuality(context, null, areaCode)
        }

        // 9. 15 Day
        val day15 = QjHome15DayBean()
        model.doDays15Cache(context, areaCode, object : DaysSplitCallback {
            override fun onDays15Loaded(day15List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {
                day15.day15List = day15List
            }

            // The two-day list from this call is discarded.
            override fun onDays2Loaded(day2List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {}
        })

        val temp15Json = CacheFileReader.readDay15TempJson(areaCode)
        // TextUtils.isEmpty also treats null as empty, so a missing cache leaves day15TempTrend
        // unset rather than parsing.
        if (!TextUtils.isEmpty(temp15Json)) {
            day15.day15TempTrend =
                JsonParser2.converter.fromJson(temp15Json, D45RainTrend::class.java)
        }

        val rain15Json = CacheFileReader.readDay15RainJson(areaCode)
        if (!TextUtils.isEmpty(rain15Json)) {
            day15.day15RainTrend =
                JsonParser2.converter.fromJson(rain15Json, D45RainTrend::class.java)
        }

        // 10. Surroundings
        val surroundings = QjHomeSurroundingBean().apply {
            // If SurroundingCityHelper.instance is null, surroundingList ends up null.
            surroundingList = SurroundingCityHelper.instance?.getSurroundingList(areaCode)
        }

        // The arguments are positional, including the two nulls and the false and true flags, so
        // their order must match commonAddItemNotify's parameter list.
        withContext(Dispatchers.Main) {
            model.commonAddItemNotify(
                homeItem, hour24, days45, day3, qjHomeAirQualityBean,
                day15, threeDaysC, livingItemBean, null, null, surroundings, false, true
            )
        }
    }
}
