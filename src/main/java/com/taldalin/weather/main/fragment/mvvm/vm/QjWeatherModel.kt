/*
 * Fetches weather for one followed city and publishes it through four LiveData holders: realtime
 * conditions, minute-level rain, the assembled home-page card list and video. requestData runs the
 * realtime, rain, video and full-weather requests one after another in a single coroutine, and
 * each network step goes through SuspendRunner. When an exception reaches the realtime or
 * full-weather step, that step reloads from the file caches instead. The do* helpers share one
 * pattern: they take a section from a fresh QjWeatherBean and save it under the areaCode, or they
 * read that saved copy back when the section is missing. commonAddItemNotify turns the section
 * beans into the ordered card list the page renders, with ad slots between the cards.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.JsonSyntaxException
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.QjVideoData
import com.service.video.bean.QjVideoWeatherBean
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity
import com.taldalin.weather.main.banner.QjLivingEntity
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.QjHomeWeatherVideoItemBean
import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import com.taldalin.weather.main.bean.item.QjDaysThreeItemBean
import com.taldalin.weather.main.bean.item.QjHome15DayBean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import com.taldalin.weather.main.bean.item.QjHome3DayBean
import com.taldalin.weather.main.bean.item.QjHomeAirQualityBean
import com.taldalin.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import com.taldalin.weather.main.bean.item.QjHomeSurroundingBean
import com.taldalin.weather.main.bean.item.QjHomeWeatherListBean
import com.taldalin.weather.main.bean.item.QjLivingItemBean
import com.taldalin.weather.main.bean.item.QjNewsItemBean
import com.taldalin.weather.main.bean.item.QjWeatherChartHolderBean
import com.taldalin.weather.main.fragment.mvvm.bean.QjResponseData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdLoader
import unnamed.AlertCache
import unnamed.AreaStore
import unnamed.CacheFileReader
import unnamed.DaysFilterCallback
import unnamed.DaysSplitCallback
import unnamed.FeatureSwitch
import unnamed.HourlyWeatherListener
import unnamed.Hours72Cache
import unnamed.JsonParser2
import unnamed.Logger3
import unnamed.RealTimeCacheLoader
import unnamed.RealTimeWeatherCache
import unnamed.StringCache
import unnamed.StringDecoder
import unnamed.SuspendRunner
import unnamed.WeatherDataCallback
import unnamed.WeatherListUtils
import unnamed.WeatherManager

/**
 * An AndroidViewModel, so it has the Application, and the coroutines it starts in viewModelScope
 * are cancelled when the model is cleared.
 */
class QjWeatherModel(application: Application) : AndroidViewModel(application) {
    /**
     * Realtime conditions stream; doCacheRealTime posts cached values here. It is a var so
     * setRealtimeData can swap it, and observers attached to the old holder would stop seeing new
     * posts.
     */
    internal var realtimeData : MutableLiveData<QjRealTimeWeatherBean> = MutableLiveData<QjRealTimeWeatherBean>()
    internal var minutelyData: MutableLiveData<WaterEntity> = MutableLiveData<WaterEntity>()
    /**
     * Home card list stream; commonAddItemNotify posts both successful and failed assemblies here.
     */
    internal var responseData : MutableLiveData<QjResponseData> = MutableLiveData<QjResponseData>()
    internal var videoData : MutableLiveData<QjVideoData> = MutableLiveData<QjVideoData>()

    var mDescription: String? = null
    var weatherVideoData: QjVideoWeatherBean? = null

    /**
     * The four calls are suspend functions awaited in order inside one coroutine, so a slow
     * realtime step delays rain, video and the full weather fetch. Each step returns at once for a
     * null city.
     */
    fun requestData(activity: Activity?, weatherCity: AttentionCityEntity?){
        // The district is appended with string concatenation, so a null city logs the text null
        // rather than throwing.
        Logger3.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCity?.district)
        // viewModelScope uses the main dispatcher by default, so any blocking work has to be moved
        // off it by the called code.
        viewModelScope.launch {
            requestRealTimeData(activity, weatherCity);
            requestWaterData(activity, weatherCity, true);
            requestVideoData();
            requestWeatherData(activity, weatherCity);
        }
    }


    //请求实时数据
    suspend fun requestRealTimeData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        // A null city returns without posting anything, so observers keep whatever value they
        // already had.
        if (weatherCity == null) {
            return
        }
        val areaCode = weatherCity.areaCode
        // District wins over city name when present; for example, an empty district with cityName
        // set uses cityName.
        val cityName = if (TextUtils.isEmpty(weatherCity.district)) weatherCity.cityName else weatherCity.district
        try {
            // Any exception that SuspendRunner lets escape from the fetch lands in the catch
            // below.
            SuspendRunner.run(FetchRealTimeWeather(weatherCity, this, activity, areaCode, cityName));
        } catch (e: Exception) {
            // The fallback posts only when the activity is non-null and a cached realtime bean
            // exists.
            doCacheRealTime(activity, areaCode, cityName)
        }
    }

    //更新实时数据
    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        // Runs the refresh as a block object in a new coroutine and returns immediately; no catch
        // surrounds it here, so this path has no cache fallback of its own.
        viewModelScope.launch(block = RefreshRealTimeWeather(weatherCity, this, activity))
    }

    //降雨
    fun requestMinutelyRain(activity: Activity?, weatherCity: AttentionCityEntity?, isFirst: Boolean) {
        // Lets callers trigger only the rain request, passing isFirst through; requestData always
        // passes true.
        viewModelScope.launch {
            requestWaterData(activity, weatherCity, isFirst);
        }
   }

    /**
     * Returns at once; the cache load itself runs later on the IO dispatcher inside doCacheData.
     */
    fun initCacheData(activity: Activity?, areaCode: String?, cityName: String?){
        doCacheData(activity, areaCode, cityName);
    }

    /**
     * 天气视频数据请求
     */
    private suspend fun requestVideoData() {
    }

    /**
     * 天气数据请求
     */
    suspend fun requestWeatherData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        // Same guard and name choice as the realtime request, but the fallback reloads the whole
        // cached card set.
        if (weatherCity == null) {
            return;
        }
        var areaCode = weatherCity.areaCode
        val cityName = if (TextUtils.isEmpty(weatherCity.district)) weatherCity.cityName else weatherCity.district
        try {
            // WeatherFetchCoroutine receives this model and both resolved names, so it can call
            // back into the do* helpers and commonAddItemNotify.
            SuspendRunner.run(WeatherFetchCoroutine(weatherCity, this, activity, areaCode, cityName))
        } catch (e: Exception) {
            // 尝试读取缓存数据
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // doCacheData only launches a separate IO coroutine, so this suspend function returns
            // before the cached data is actually loaded.
            doCacheData(activity, areaCode, cityName)
        }
    }


    //降雨逻辑处理
    private suspend fun requestWaterData(activity: Activity?, weatherCity: AttentionCityEntity?, isFirst: Boolean) {
        if (weatherCity == null) {
            return
        }
        val areaCode = weatherCity.areaCode
        // Overwrites the StringCache entry for this area with an empty string before the request
        // runs.
        StringCache.put(areaCode, "")

        // 位置城市处理
        val backupAdCode = AtomicReference<String?>("")
        val areaAdCode = AtomicReference<String?>("")
        val isLocationCity = AtomicReference<Int?>(0)
        if (weatherCity.isPositionCity) {
            isLocationCity.set(1)
            backupAdCode.set(AreaStore.readBackup())
            areaAdCode.set(AreaStore.readExtra())
        }
        // This check comes after the StringCache write and the AreaStore reads, so those still
        // happen when no activity is given.
        if (activity == null) {
            return
        }
        //发起请求
        try {
            // Failures are only printed; nothing is posted to minutelyData and there is no cache
            // fallback.
            SuspendRunner.run(FetchMinutelyRain(weatherCity, backupAdCode, areaAdCode, isLocationCity, isFirst, this));
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the home list in a fixed order and posts it to responseData. Null section beans are
     * still added as null entries, and ad slots are mixed in by their type constants. Any
     * exception during assembly posts a result with a null list, isSuccess false and isCacheData
     * true instead. The caller's isSuccess and isCacheData flags are copied onto the posted result
     * unchanged.
     */
    fun commonAddItemNotify(
        homeBean: QjHomeItemBean?,
        hour24Bean: QjHome24HourBean?,
        days16Bean: QjDays45ItemBean?,
        days3Bean: QjHome3DayBean?,
        airQualityBean: QjHomeAirQualityBean?,
        days15Bean: QjHome15DayBean?,
        threeItemBean: QjDaysThreeItemBean?,
        livingItemBean: QjLivingItemBean?,
        chartHolderBean: QjWeatherChartHolderBean?,
        weatherVideoItemBean: QjHomeWeatherVideoItemBean?,
        surroundingBean: QjHomeSurroundingBean?,
        isSuccess: Boolean,
        isCacheData: Boolean
    ) {
        val startTime: Long = System.currentTimeMillis()
        try {
            val data: ArrayList<Any?> = ArrayList<Any?>()
            val responseData = QjResponseData()
            //新闻item
            val newsItemBean = QjNewsItemBean()

            // Each ad slot is a CommItemADBean tagged with a type constant; the YYW-type slots
            // also carry two extra position strings.
            val firstADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)
            val yywFirstADBeanNew = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST).apply {
                adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val yywSecondADBeanNew = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SECOND).apply {
                adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            val yywFirstADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST).apply {
                adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val yywSecondADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SECOND).apply {
                adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            val firstALayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND)

            val firstCLayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRD)
            val yywADBeanNew = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_THIRD).apply {
                adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            val secondALayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FOURTH)
            val secondCLayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIFTH)
            val oneCPLayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SIX)

            val twoCPLayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SEVEN)
            val threeCPLayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_EIGHT)
            val fourCPLayOutADBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_NINE)

            //注意顺序
            data.add(homeBean)
            // The first cards are always home, then 24-hour, then the first new-style YYW slot.
            data.add(hour24Bean)
            data.add(yywFirstADBeanNew)
            // The second slot is the new-style YYW ad if the first ad is available, or if both the
            // other two are. For example, false, true, false gives the plain first ad instead.
            val bean1 = AdLoader.instance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val bean2 = AdLoader.instance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val bean3 = AdLoader.instance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if ( bean1 || (bean2 && bean3)) {
                data.add(yywSecondADBeanNew)
            } else {
                data.add(firstADBean)
            }
            // The same order follows the 3-day card, with its own YYW slot.
            data.add(days3Bean)
            data.add(yywFirstADBean)
            val bean4 = AdLoader.instance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val bean5 = AdLoader.instance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val bean6 = AdLoader.instance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Same rule as above with three other availability checks; when it fails, the one-CP
            // layout ad takes the slot.
            if ( bean4 || (bean5 && bean6)) {
                data.add(yywSecondADBean)
            } else {
                data.add(oneCPLayOutADBean)
            }
            data.add(days15Bean)
            // Living indices always follow the 15-day card, whether or not either bean is null.
            data.add(livingItemBean) // 生活指数

            // The 45-day bean gates the whole middle section. When it is null, air quality,
            // surroundings, the weather list card and their ad slots are all left out, even if
            // airQualityBean is non-null.
            if (days16Bean != null) {
                data.add(yywADBeanNew)
                data.add(firstCLayOutADBean)
                data.add(airQualityBean) // 空气质量
                data.add(twoCPLayOutADBean)
                // Wraps the 45-day list in the new-style 45-day card type that the list actually
                // renders.
                val bean = QjHomeDay45ItemBeanNew()
                bean.day45List = days16Bean.day45List
                data.add(bean)//45天预测
                data.add(firstALayOutADBean)
                data.add(surroundingBean)
                data.add(threeCPLayOutADBean)
                // The weather list card is created empty here, not built from any parameter.
                data.add(QjHomeWeatherListBean())
                data.add(fourCPLayOutADBean)
            }

            // The video card and its ad appear only when the switch is on and a video bean was
            // passed.
            if (FeatureSwitch.isWeatherVideoOn()) {
                if (null != weatherVideoItemBean) {
                    data.add(weatherVideoItemBean); // 天气视频
                    data.add(secondCLayOutADBean)
                }
            }
            // The list always ends with either an ad plus the news card, or a DefaultWeatherItem
            // when news is off.
            if (FeatureSwitch.isNewsOn()) {
                data.add(secondALayOutADBean)
                data.add(newsItemBean) // 新闻
            }else{
                data.add(DefaultWeatherItem())
            }
            @Suppress("UNCHECKED_CAST")
            responseData.list = data as List<CommItemBean>
            responseData.isSuccess = isSuccess
            responseData.isCacheData = isCacheData
            responseData?.apply {
                // postValue works from any thread; LiveData delivers only the latest value if
                // several posts arrive before the main thread runs.
                this@QjWeatherModel.responseData.postValue(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The failure result marks itself as cache data with no list, so observers can tell it
            // apart from a real empty result.
            val responseData = QjResponseData()
            responseData.list = null
            responseData.isSuccess = false
            responseData.isCacheData = true
            responseData?.apply {
                this@QjWeatherModel.responseData.postValue(this)
            }
        }
    }

    /**
     * Takes the description from the fresh bean and saves it as JSON under the areaCode. If the
     * bean has none, it reads that JSON back. Returns null when the activity is null, when nothing
     * is cached, or when the cached text fails to parse. The activity is used only as a null gate.
     */
    fun doWeatherDesc(activity: Activity?, bean: QjWeatherBean?, areaCode: String?): WeatherDescBean? {
        var descBean: WeatherDescBean? = null
        if (null == activity) {
            return descBean
        }
        descBean = bean?.weatherDesc
        if (descBean != null) {
            CacheFileReader.saveWeatherDesc(areaCode, JsonParser2.toJson(descBean))
        } else {
            val contents: String? = CacheFileReader.loadWeatherDesc(areaCode)
            if (contents.isNullOrEmpty()) {
                return descBean
            }

            try {
                descBean = JsonParser2.fromJson(contents, WeatherDescBean::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

        }
        return descBean
    }

    /**
     * The fresh d45Weather list is saved to the days16 slot and split by WeatherListUtils; results
     * arrive only through the callback. With no fresh list and no cache, the callback is never
     * called.
     */
    fun do15Days(
        activity: Activity?,
        bean: QjWeatherBean?,
        areaCode: String?,
        realTemperature: String?,
        callback: DaysSplitCallback?
    ) {
        if (null == activity) {
            return
        }
        val days3: List<D45WeatherX?>? = bean?.d45Weather
        if (days3 != null) {
            // Save15Days
            val days16Bean: QjDays16Bean = QjDays16Bean().apply {
                this.days = days3
            }
            CacheFileReader.saveDays16(areaCode, days16Bean)
            WeatherListUtils.loadDaysSplit(activity, days16Bean, callback)
        } else {
            val days16Bean: QjDays16Bean = CacheFileReader.loadDays16(areaCode) ?: return
            WeatherListUtils.loadDaysSplit(activity, days16Bean, callback)
        }
    }

    /**
     * Stores the same d45Weather list as the 15/45-day helpers, but in the separate days3 slot,
     * and filters it by date for the 3-day card.
     */
    fun do3Days(
        activity: Activity?,
        bean: QjWeatherBean?,
        areaCode: String?,
        realTemperature: String?,
        callback: DaysFilterCallback?
    ) {
        if (null == activity) {
            return
        }
        val days3: List<D45WeatherX?>? = bean?.d45Weather
        if (days3 != null) {
            // Save3Days
            val days16Bean: QjDays16Bean = QjDays16Bean().apply {
                this.days = days3
            }
            CacheFileReader.saveDays3(areaCode, days16Bean)
            WeatherListUtils.filterDaysByDate(
                activity,
                days16Bean,
                callback
            )
        } else {
            val days16Bean: QjDays16Bean = CacheFileReader.loadDays3(areaCode) ?: return
            WeatherListUtils.filterDaysByDate(activity, days16Bean, callback)
        }

    }

    /**
     * Same save-or-restore pattern as doWeatherDesc, applied to the three-day comparison section.
     */
    fun do3DaysCompare(activity: Activity?, bean: QjWeatherBean?, areaCode: String?): Day3Compare? {
        var dayCompare: Day3Compare? = null
        if (null == activity) {
            return dayCompare
        }
        dayCompare = bean?.day3Compare
        if (dayCompare != null) {
            CacheFileReader.saveDay3Compare(
                areaCode,
                JsonParser2.toJson(dayCompare)
            )
        } else {
            val contents: String? = CacheFileReader.loadDay3Compare(areaCode)
            if (contents.isNullOrEmpty()) {
                return dayCompare
            }
            try {
                dayCompare =
                    JsonParser2.fromJson(contents, Day3Compare::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return dayCompare
    }

    /**
     * Shares the days16 cache slot with do15Days, so whichever runs last with fresh data sets what
     * both read on the cache path.
     */
    fun do45Days(
        activity: Activity?,
        bean: QjWeatherBean?,
        areaCode: String?,
        realTemperature: String?,
        callback: WeatherDataCallback?
    ) {
        if (null == activity) {
            return
        }
        val timeStart = System.currentTimeMillis()
        val days3: List<D45WeatherX?>? = bean?.d45Weather
        if (days3 != null) {
            val days16Bean: QjDays16Bean = QjDays16Bean().apply {
                this.days = days3
            }
            CacheFileReader.saveDays16(areaCode, days16Bean)
            WeatherListUtils.loadDays(activity, days16Bean, callback)
        } else {
            var daysBean: QjDays16Bean = CacheFileReader.loadDays16(areaCode) ?: return
            WeatherListUtils.loadDays(activity, daysBean, callback)
            // Elapsed milliseconds are logged only on the cache path; for example, starting at
            // 1000 and finishing at 1040 appends 40.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - timeStart)
            )
        }
    }

    /**
     * Save-only: a null trend leaves any earlier saved value in place, and nothing in this class
     * reads it back.
     */
    fun do45DaysRain(areaCode: String?, rainBean: D45RainTrend?) {
        if (rainBean != null) {
            CacheFileReader.saveDays45Rain(areaCode, rainBean)
        }
    }
    fun do45DaysTemp(areaCode: String?, tempBean: D45RainTrend?) {
        if (tempBean != null) {
            CacheFileReader.saveDays45Temp(areaCode, tempBean)
        }
    }

    /**
     * Unlike the other helpers, there is no activity null check here. When nothing is cached, a
     * null QjHours72Bean is still passed to loadHourlyForecast.
     */
    fun do72Hours(
        activity: Activity?,
        bean: QjWeatherBean?,
        weatherBean: QjRealTimeWeatherBean?,
        areaCode: String?,
        callback: HourlyWeatherListener?
    ) {
        val hours7HItems = bean?.seventyTwoHours

        if (hours7HItems != null) {
            // Save 72Hours
            val bean72H: QjHours72Bean = QjHours72Bean().apply {
                this.hours = hours7HItems
            }
            Hours72Cache.save(areaCode, bean72H)
            WeatherListUtils.loadHourlyForecast(activity, weatherBean, bean72H, callback)
        } else {
            // The string template turns a null areaCode into the text null before the lookup,
            // while the save above passes areaCode as it is.
            val bean: QjHours72Bean? = Hours72Cache.load("$areaCode")
            WeatherListUtils.loadHourlyForecast(activity, weatherBean, bean, callback)
        }
    }

    /**
     * Always reads the 72-hour cache, ignoring any fresh data, and pairs it with the given
     * realtime bean.
     */
    fun do72HoursCache(
        activity: Activity?,
        areaCode: String?,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        callback: HourlyWeatherListener?
    ) {
        WeatherListUtils.loadHourlyForecast(activity, realTimeWeatherBean, Hours72Cache.load("$areaCode"), callback)
    }

    /**
     * Same save-or-restore pattern as doWeatherDesc, applied to the real-time AQI section.
     */
    fun doAirQuality(activity: Activity?, bean: QjWeatherBean?, areaCode: String?): QjRealAqiBean? {
        var aqiBean: QjRealAqiBean? = null
        if (null == activity) {
            return aqiBean
        }
        aqiBean = bean?.realAqiBean
        if (aqiBean != null) {
            CacheFileReader.saveAirQuality(areaCode, JsonParser2.toJson(aqiBean))
        } else {
            val contents: String? = CacheFileReader.loadAirQuality(areaCode)
            if (contents.isNullOrEmpty()) {
                return aqiBean
            }
            try {
                aqiBean = JsonParser2.fromJson(contents, QjRealAqiBean::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return aqiBean
    }

    /**
     * Save-only: a null or empty living list returns null without reading any earlier saved copy.
     * Otherwise it saves the raw list as JSON and returns the parsed entities.
     */
    fun doLiving(context: Context?, bean: QjWeatherBean?, areaCode: String?): List<QjLivingEntity>? {
        if (context == null || null == bean || null == bean.living || bean.living!!.size == 0) {
            return null
        } else {
            CacheFileReader.saveLiving(areaCode, JsonParser2.toJson(bean.living))
            return WeatherListUtils.parseLivingList(context, bean.living)
        }
    }

    /**
     * An empty or missing alert list returns null and leaves the AlertCache entry untouched; a
     * non-empty list is saved as JSON and returned as the same list.
     */
    fun doAlertWarning(weatherBean: QjWeatherBean?, areaCode: String?): ArrayList<QjWarnWeatherPushEntity>? {
        if (null == weatherBean || null == weatherBean.alertInfo) {
            return null
        }
        val alertInfoList: ArrayList<QjWarnWeatherPushEntity>? = weatherBean.alertInfo
        return if (alertInfoList!!.isEmpty()) {
            null
        } else {
            AlertCache.put(areaCode, JsonParser2.toJson(weatherBean.alertInfo))
            weatherBean.alertInfo
        }
    }

    fun getMinutelyData(): MutableLiveData<WaterEntity> {
        return minutelyData
    }

    fun getRealtimeData(): MutableLiveData<QjRealTimeWeatherBean> {
        return realtimeData
    }

    fun getResponseData(): MutableLiveData<QjResponseData> {
        return responseData
    }

    fun getVideoData(): MutableLiveData<QjVideoData> {
        return videoData
    }

    /**
     * The setters replace the holder objects themselves; observers registered on the previous
     * holder keep watching that one.
     */
    fun setMinutelyData(minutelyData: MutableLiveData<WaterEntity>) {
        this.minutelyData = minutelyData
    }

    fun setResponseData(responseData: MutableLiveData<QjResponseData>) {
        this.responseData = responseData
    }

    fun setVideoData(videoData: MutableLiveData<QjVideoData>) {
        this.videoData = videoData
    }

    fun setRealtimeData(data: MutableLiveData<QjRealTimeWeatherBean>){
        this.realtimeData = data
    }

    /**
     * Returns the bean right away with its areaCode set. Whether it is already filled depends on
     * whether loadDays calls Days45ListCallback before returning. With no cache, only areaCode is
     * set.
     */
    fun refreshDays45Cache(activity: Activity?, areaCode: String?) : QjDays45ItemBean? {
        if(null == activity){
            return null
        }
        val days45ItemBean = QjDays45ItemBean()
        days45ItemBean.areaCode = areaCode
        val callback = Days45ListCallback(days45ItemBean)
        doDays45Cache(activity, areaCode, callback)
        return days45ItemBean
    }

    /**
     * Cache-only counterpart of do45Days; returns silently when the days16 cache is empty.
     */
    fun doDays45Cache(activity: Activity?, areaCode: String?,  callback: WeatherDataCallback?) {
        if(null == activity){
            return
        }
        val cacheData = CacheFileReader.loadDays16(areaCode) ?: return
        WeatherListUtils.loadDays(activity, cacheData, callback)
    }

    fun doDay3Cache(activity: Activity?, areaCode: String?, callback: DaysFilterCallback?) {
        if(null == activity){
            return
        }
        // Unlike the days15 cache path, a missing days3 cache is passed on as null to
        // filterDaysByDate.
        val days3: QjDays16Bean? = CacheFileReader.loadDays3(areaCode)
        WeatherListUtils.filterDaysByDate(activity, days3, callback)
    }

    fun doDays15Cache(activity: Activity?, areaCode: String?, callback: DaysSplitCallback?) {
        if(null == activity){
            return
        }
        // Declared nullable, but the elvis return means only a non-null bean reaches
        // loadDaysSplit.
        val cacheData: QjDays16Bean? = CacheFileReader.loadDays16(areaCode) ?: return
        WeatherListUtils.loadDaysSplit(activity, cacheData, callback)
    }

    fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?) {
        if(null == activity){
            return
        }
      // Loads the saved realtime bean for this area and city; posting happens only when one was
      // found.
      val realTimeWeatherBean = RealTimeCacheLoader.load(activity, areaCode, cityName)
      if(realTimeWeatherBean != null) {
          realtimeData?.postValue(realTimeWeatherBean)
      }
    }

    fun doCacheData(activity: Activity?, areaCode: String?, cityName: String?) {
        // The launched task takes non-null strings, so null codes and names are replaced with
        // empty strings here.
        viewModelScope.launch(Dispatchers.IO, block = LoadWeatherTask(activity, this, areaCode ?: "", cityName ?: ""))
    }

    suspend fun parseWeatherData(activity: Activity?, bean: QjWeatherBean?, areaCode: String?, cityName: String?) {
        // Although marked suspend, this only launches an IO coroutine and returns at once, so
        // callers cannot await the parsing.
        viewModelScope.launch(Dispatchers.IO, block = LoadWeatherCoroutine(activity, this, bean, areaCode ?: "", cityName ?: ""))
    }

    /**
     * Formats the current local time with the decoded pattern and the default locale, stamping
     * when the data was parsed rather than when the server produced it.
     */
    private fun getPublishTime(): String {
        val date = Date()
        val df = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return df.format(Date(date.time))
    }

    /**
     * With a fresh realtime section, it adjusts the night flag, stamps area, city and publish
     * time, then caches and returns the result. Without one, it returns the stored realtime bean
     * for the area.
     */
    fun parseRealTimeData(activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        val realTimeWeather = weatherBean?.realTime
        if(null != realTimeWeather){
            var realTimeBean: QjRealTimeWeatherBean? = WeatherListUtils.updateNightFlag(activity, realTimeWeather)
            realTimeBean?.apply {
                this.areaCode = areaCode
                this.cityName = cityName
                this.publishTime = getPublishTime()
            }
            // An empty or null areaCode skips both caches, but the stamped bean is still returned.
            if(!TextUtils.isEmpty(areaCode)){
                RealTimeWeatherCache.save(areaCode, realTimeBean)
                // TextUtils.isEmpty is true for null, so this branch runs only with a non-null
                // code and the non-null assertion cannot throw.
                WeatherManager.getInstance().cacheWeather(areaCode!!, JsonParser2.toJson(realTimeBean))
            }
            return realTimeBean
        }else{
            return RealTimeCacheLoader.load(activity, areaCode, cityName)
        }
    }

    companion object{
        @JvmField
        val key_minutely_rain = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_REALTIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_OTHER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
