/*
 * Builds the spoken-weather models for the currently selected city and keeps local caches of the
 * weather pieces it receives. requestVoiceData is the entry point. It runs a coroutine that first
 * fetches and caches real-time weather, then fetches the full weather bean. A bean from that
 * second fetch is handed to parseData on the IO scheduler; a failed fetch reports to the
 * DateSelectListener through the bridge scheduler. assembleDayInfo and assembleMonthInfo turn item
 * beans into SpeechDayInfo and MonthModel. Both resolve a positioned city to its parent area code.
 * The do… helpers serialize parts of a QjWeatherBean into per-area-code caches.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.tianqi.R
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean
import java.text.SimpleDateFormat
import unnamed.AirQualityUtils2
import unnamed.AppContextProvider
import unnamed.CacheFileReader
import unnamed.CityDbManager
import unnamed.CoroutineLauncher
import unnamed.DateSelectListener
import unnamed.JsonParser2
import unnamed.MonthModel
import unnamed.RealTimeWeatherCache
import unnamed.RetrofitHolder
import unnamed.SchedulerRegistry
import unnamed.SpeechDayInfo
import unnamed.SuspendRunner
import unnamed.UserSession
import unnamed.WeatherApi7
import unnamed.WeatherDataCallback
import unnamed.WeatherListUtils
import unnamed.WeatherManager
import unnamed.WeatherResources
import unnamed.WeatherSpeechInfo
import unnamed.StringDecoder
import unnamed.AlertCache
import unnamed.RealTimeLoader

/**
 * Being an AndroidViewModel gives access to viewModelScope, so coroutines launched here are
 * cancelled when the ViewModel is cleared.
 */
class QjVoiceModel constructor(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField
        val KEY_REALTIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())


        @JvmField
        val KEYS_OTHER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * assembleMonthInfo uses both formatters to split one Date into a month part and a day part,
     * using the decoded patterns.
     */
    private val formatMM = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val formatDD = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    //获取选中的城市信息
    private val attentionCityEntity: AttentionCityEntity
        get() {
            // A fresh entity is built on every read, so each access reflects whatever area code,
            // parent area code and positioning flag AppContextProvider holds at that moment. The
            // positioning flag is stored as 1 or 0.
            val attentionCityEntity = AttentionCityEntity()
            val areaCode = AppContextProvider.Companion.getInstance().getAreaCode()
            val parentAreCode = AppContextProvider.Companion.getInstance().getParentAreaCode()
            val isPositionCity = AppContextProvider.Companion.getInstance().isPositionCity()
            attentionCityEntity.setAreaCode(areaCode)
            attentionCityEntity.setParentAreaCode(parentAreCode)
            attentionCityEntity.setIsPosition(if (isPositionCity) 1 else 0)
            return attentionCityEntity
        }

    /**
     * 合成日模型
     * @param activity
     * @param dayBean
     * @return
     */
    internal fun assembleDayInfo(activity:Activity?,dayBean: QjVideoTodayItemBean?):SpeechDayInfo?{
        if (dayBean == null){
            return null
        }
        // Copying the property into a local makes the getter run once per call, so every later
        // check in this method sees the same city snapshot.
        val attentionCityEntity = attentionCityEntity ?: return null
        var cityAreaCode = attentionCityEntity.getAreaCode()
        // For a positioned city the parent area code replaces the area code. If the selected city
        // has no parent code, the location city from CityDbManager is tried. If neither has one,
        // the original area code is kept. Example: area code A with parent P gives P.
        if (attentionCityEntity.isPositionCity()){ //若为定位城市
            if (!TextUtils.isEmpty(attentionCityEntity.getParentAreaCode())){
                //定位调整areaCode
                cityAreaCode = attentionCityEntity.getParentAreaCode()
            } else {
                val cityEntity = CityDbManager.getInstance().getLocationCity()
                if (cityEntity != null && !TextUtils.isEmpty(cityEntity.getParentAreaCode())){
                    //定位调整areaCode
                    cityAreaCode = cityEntity.getParentAreaCode()
                }
            }
        }
        // Without a real-time observation no day model can be built.
        val weatherNow = dayBean.realTime ?: return null
        var today45WeatherX: D45WeatherX? = null
        var tomo45WeatherX: D45WeatherX? = null
        val days45ListTemp = dayBean.day2List
        // day2List must hold at least two entries: index 0 is today and index 1 is tomorrow. A
        // null list, an empty list, a one-entry list or a null entry at either index makes the
        // method return null.
        if (days45ListTemp != null && !days45ListTemp.isEmpty()) {
            today45WeatherX = dayBean.day2List.get(0)
            if (dayBean.day2List.size >= 2) {
                tomo45WeatherX = dayBean.day2List.get(1)
            }
            if (today45WeatherX == null || tomo45WeatherX == null) { //今天或明天没有数据
                return null
            }
        } else {
            return null
        }
        // The speech model and the SpeechDayInfo are both keyed by the resolved area code, not
        // necessarily the selected one.
        val osSpeechDayModel = OsSpeechDayModel(cityAreaCode)
        //推送预警部分
        if (dayBean.warnList != null) {
            val list = ArrayList<String>()
            val warnListSize = dayBean.warnList.size
            if (warnListSize > 0) {
                var index = 0
                while (index < warnListSize) {
                    val warningWeatherBean = dayBean.warnList.get(index)
                    if (warningWeatherBean != null) {
                        list.add(warningWeatherBean.type.toString() + warningWeatherBean.level + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    index++
                }
            }
            osSpeechDayModel.setAlertList(list)
        }
        val speechDayInfo = SpeechDayInfo(cityAreaCode)
        // The description is the app name string resource; it is null when no activity is given.
        osSpeechDayModel.setDesc(activity?.resources?.getString(R.string.app_name))
        osSpeechDayModel.setName(dayBean.cityName)
        speechDayInfo.cityName = dayBean.cityName

        // SpeechDayInfo keeps the raw skycon codes for the caller, while the OsSpeechDayModel
        // receives their display text from WeatherResources.
        speechDayInfo.skycon = weatherNow.skycon
        speechDayInfo.isNight = weatherNow.isNight
        osSpeechDayModel.setAqi(weatherNow.getApiDesc()) //api空气质量
        osSpeechDayModel.setCurrentSkycon(WeatherResources.getWeatherText(weatherNow.skycon))
        // The current temperature is rounded half up, so 21.5 becomes 22 and 21.4 becomes 21.
        osSpeechDayModel.setCurrentTemper(Math.round(weatherNow.getTemperature()).toInt())
        val todayDirection = today45WeatherX.windDirection
        val todayWindValue = today45WeatherX.windValue
        // Wind direction and level are taken from the real-time observation, not from today's
        // daily entry.
        val windDirectionDesc = weatherNow.getWindDirectionDesc()
        val windSpeedDesc = weatherNow.getWindSpeedDesc()
        osSpeechDayModel.setWindDirection(windDirectionDesc)
        osSpeechDayModel.setWindLevel(windSpeedDesc)
        // Day and night skycons are set independently. A missing skycon object or a null half
        // leaves that field unset rather than failing the whole model.
        if (today45WeatherX.skycon != null) {
            val daySkycon = today45WeatherX.skycon!!.day
            if (daySkycon != null) {
                speechDayInfo.daySkycon = daySkycon
                osSpeechDayModel.setDaySkycon(WeatherResources.getWeatherText(daySkycon))
            }
        }
        if (today45WeatherX.skycon != null) {
            val nightSkycon = today45WeatherX.skycon!!.night
            if (nightSkycon != null) {
                speechDayInfo.nightSkycon = nightSkycon
                osSpeechDayModel.setNightSkycon(WeatherResources.getWeatherText(nightSkycon))
            }
        }
        // The spread is max minus min; for 28 and 19 the diff is 9.
        val tMax = today45WeatherX.maxTemp
        val tMin = today45WeatherX.minTemp
        osSpeechDayModel.setMaxTemper(tMax)
        osSpeechDayModel.setMinTemper(tMin)
        osSpeechDayModel.setDiffTemper(tMax - tMin)

        //设置降雨趋势
        val rainTrendBean = dayBean.hourRainTrendBean
        // The rain trend is optional; without it the rain-end, today flag, next time and next
        // skycon fields stay unset.
        if (rainTrendBean != null) {
            osSpeechDayModel.setToRainEnd(rainTrendBean.isRaining)
            osSpeechDayModel.setToday(rainTrendBean.isToday)
            osSpeechDayModel.setNextTime(rainTrendBean.time)
            osSpeechDayModel.setNextSkycon(WeatherResources.getWeatherText(rainTrendBean.skycon))
        }

        //明日数据
        if (tomo45WeatherX.skycon != null) {
            val tomorrowDaySkycon = tomo45WeatherX.skycon!!.day
            if (tomorrowDaySkycon != null) {
                speechDayInfo.tomorrowDaySkycon = tomorrowDaySkycon
                osSpeechDayModel.setDaySkyconTmr(WeatherResources.getWeatherText(tomorrowDaySkycon))
            }
        }
        if (tomo45WeatherX.skycon != null) {
            val tomorrowNightSkycon = tomo45WeatherX.skycon!!.night
            if (tomorrowNightSkycon != null) {
                speechDayInfo.tomorrowNightSkycon = tomorrowNightSkycon
                osSpeechDayModel.setNightSkyconTmr(WeatherResources.getWeatherText(tomorrowNightSkycon))
            }
        }
        // Tomorrow's spread is computed the same way, for example 30 and 22 give 8.
        val tTmrMax = tomo45WeatherX.maxTemp
        val tTmrMin = tomo45WeatherX.minTemp
        osSpeechDayModel.setMaxTmrTemper(tTmrMax)
        osSpeechDayModel.setMinTmrTemper(tTmrMin)
        osSpeechDayModel.setDiffTmrTemper(tTmrMax - tTmrMin)

        // The positioning flag is read from the same snapshot used to resolve the area code, so
        // the two stay consistent.
        osSpeechDayModel.setLocationCity(attentionCityEntity.isPositionCity()) //是否为定位城市标志
        speechDayInfo.dayModel = osSpeechDayModel

        return speechDayInfo
    }

    /**
     * 合成月模型
     * @param activity
     * @param dayBean
     * @return
     */
    internal fun assembleMonthInfo(activity:Activity?,dayBean: QjVideo45DayItemBean?):MonthModel?{
        val attentionCityEntity = attentionCityEntity
        // A null item bean gives null. So does a bean without day15TempTrend (checked next), even
        // when rain data is present.
        if (attentionCityEntity == null || dayBean == null){
            return null
        }
        if (dayBean.day15TempTrend == null){
            return null
        }
        // The area code is resolved exactly as in assembleDayInfo: parent code first, then the
        // location city's parent code, else the area code itself.
        var cityAreaCode = attentionCityEntity.getAreaCode()
        if (attentionCityEntity.isPositionCity()){
            if (!TextUtils.isEmpty(attentionCityEntity.getParentAreaCode())){
                //定位，调整areaCode
                cityAreaCode = attentionCityEntity.getParentAreaCode()
            } else {
                val cityEntity = CityDbManager.getInstance().getLocationCity()
                if (cityEntity != null && !TextUtils.isEmpty(cityEntity.getParentAreaCode())){
                    //定位，调整areaCode
                    cityAreaCode = cityEntity.getParentAreaCode()
                }
            }
        }
        //开始合成模型结构
        val r15DaysRainData  = dayBean.day15RainTrend
        val daysRainList = r15DaysRainData?.dayInfos
        val monthModel = MonthModel(cityAreaCode)
        val osSpeechMonthModel = OsSpeechMonthModel(cityAreaCode)
        osSpeechMonthModel.setDesc(activity?.resources?.getString(R.string.app_name))
        osSpeechMonthModel.setName(dayBean.cityName)
        osSpeechMonthModel.setLocationCity(attentionCityEntity.isPositionCity()) //是否为定位城市标志

        // dayNum counts the whole rain list, but only the first day becomes an OsDayEntity. With
        // 15 entries, dayNum is 15 and the string is "15", while dayList holds one element.
        if (daysRainList != null && !daysRainList.isEmpty()) {
            osSpeechMonthModel.setDayNum(daysRainList.size.toString() + "")
            monthModel.dayNum = daysRainList.size
            val dayEntities: MutableList<OsDayEntity> = ArrayList<OsDayEntity>()
            // If the first entry is null, no day list is set and firstDaySkycon and
            // firstNightSkycon stay unset, though dayNum is still recorded.
            val firstDay: D45RainDayInfo? = daysRainList[0] as D45RainDayInfo?
            if (firstDay != null) {
                val dayEntity = OsDayEntity("")
                dayEntity.setMonth(formatMM.format(firstDay.date))
                dayEntity.setDay(formatDD.format(firstDay.date))

                // Skycon halves are mapped through AirQualityUtils2.mapWeatherType. A missing
                // skycon passes null into the mapper.
                dayEntity.setDaySkycon(AirQualityUtils2.mapWeatherType(firstDay.skycon?.day))
                dayEntity.setNightSkycon(AirQualityUtils2.mapWeatherType(firstDay.skycon?.night))

                dayEntities.add(dayEntity)

                monthModel.firstDaySkycon = (AirQualityUtils2.mapWeatherType(firstDay.skycon?.day)) //第一天天气
                monthModel.firstNightSkycon = (AirQualityUtils2.mapWeatherType(firstDay.skycon?.night)) //第一天天气
                osSpeechMonthModel.setDayList(dayEntities)
            }
        }

        //15天气温趋势
        if (dayBean.day15TempTrend != null) {
            val heatUpdays: Int? = if (dayBean.day15TempTrend == null) null else dayBean.day15TempTrend.heatDays
            // The warming fields are filled unless heatDays is 0. For example, 3 warming days sets
            // heatUpDays to 3, plus the month and day of heatDate and headTemp as the maximum.
            if (heatUpdays == null || heatUpdays != 0) {
                monthModel.heatUpDays = heatUpdays
                osSpeechMonthModel.setHeatUpTime(heatUpdays.toString() + "")
                osSpeechMonthModel.setHeatUpMonth(formatMM.format(dayBean.day15TempTrend?.heatDate))
                osSpeechMonthModel.setHeatUpDay(formatDD.format(dayBean.day15TempTrend?.heatDate))
                osSpeechMonthModel.setMaxTemper(dayBean.day15TempTrend.headTemp)
            }
            val coolDays = dayBean.day15TempTrend.coolDays
            // The cooling fields follow the same rule. A coolDays of 0 leaves the cooldown time,
            // date and minimum temperature unset.
            if (coolDays != 0) {
                monthModel.coolDownDays = coolDays
                osSpeechMonthModel.setHeatDownTime(coolDays.toString() + "")
                osSpeechMonthModel.setHeatDownMonth(formatMM.format(dayBean.day15TempTrend?.coolDate))
                osSpeechMonthModel.setHeatDownDay(formatDD.format(dayBean.day15TempTrend?.coolDate))
                osSpeechMonthModel.setMinTemper(dayBean.day15TempTrend.coolTemp)
            }
            // The difference date and temperature are set whatever the warming and cooling counts
            // are.
            osSpeechMonthModel.setDiffMonth(formatMM.format(dayBean.day15TempTrend.diffDay))
            osSpeechMonthModel.setDiffDay(formatDD.format(dayBean.day15TempTrend.diffDay))
            osSpeechMonthModel.setDiffTemper(dayBean.day15TempTrend.diffTemp)
        }

        monthModel.monthModel = osSpeechMonthModel
        return monthModel
    }

    /**
     * 刷新15天降雨趋势数据
     * @param cityAreaCode
     * @param dayBean
     */
    internal fun do15DaysRain(cityAreaCode: String?, dayBean: D45RainTrend?) {
        // A non-null trend is serialized to JSON and stored under the area code through
        // CacheFileReader; null input does nothing.
        if (dayBean != null) {
            val json: String = JsonParser2.Converter2.toJson(dayBean)
            CacheFileReader.save15DaysRain(cityAreaCode, json)
        }
    }

    /**
     * 刷新15天气温趋势数据
     * @param cityAreaCode
     * @param dayBean
     */
    internal fun do15DaysTemp(cityAreaCode: String?, dayBean: D45RainTrend?) {
        // This writes the same D45RainTrend type, but into the 15-day temperature cache slot.
        if (dayBean != null) {
            val json: String = JsonParser2.Converter2.toJson(dayBean)
            CacheFileReader.save15DaysTemp(cityAreaCode, json)
        }
    }

    /**
     * 刷新45天数据，为空时读取本地缓存
     * @param activity
     * @param dayBean
     * @param cityAreaCode
     * @param realTemperature
     * @param callback
     */
    internal fun do45Days(activity: Activity?, dayBean: QjWeatherBean?, cityAreaCode: String?, realTemperature: String?, callback: WeatherDataCallback?) {
        // With no activity the method returns before touching the cache, so fresh d45 data is not
        // saved either.
        if (activity == null){
            return
        }
        val d45WeatherX45List = dayBean?.d45Weather
        // Fresh d45 data is saved to the days16 cache and then loaded. Without it the cached list
        // is loaded instead. If there is no cache, the method returns and the callback is not
        // invoked.
        if (d45WeatherX45List != null){
            val qjWeatherDay45Bean = QjDays16Bean()
            qjWeatherDay45Bean.days = d45WeatherX45List
            CacheFileReader.saveDays16(cityAreaCode, qjWeatherDay45Bean)
            WeatherListUtils.loadDaysFiltered(activity, qjWeatherDay45Bean, callback, false)
        } else {
            val qjWeatherDay45 = CacheFileReader.getDays16(
                cityAreaCode
            ) ?: return
            WeatherListUtils.loadDaysFiltered(activity, qjWeatherDay45, callback, false)
        }
    }

    /**
     * 刷新预警数据
     * @param dayBean
     * @param cityAreaCode
     * @return
     */
    internal fun doAlertWarning(dayBean: QjWeatherBean?, cityAreaCode: String?): ArrayList<QjWarnWeatherPushEntity>? {
        // A null bean or null alertInfo returns null. An empty list also returns null without
        // writing. Otherwise the list is saved as JSON under the area code, and the same list
        // instance is returned.
        val entityList: ArrayList<QjWarnWeatherPushEntity> = dayBean?.alertInfo ?: return null
        if (entityList == null || entityList.isEmpty()) {
            return null
        }
        AlertCache.save(
            cityAreaCode,
            JsonParser2.Converter2.toJson(entityList)
        )
       return entityList
    }

    private fun parseData(activity:Activity?,dayBean: QjWeatherBean,listener:DateSelectListener?){
        // Parsing runs as a new coroutine in viewModelScope on the IO scheduler. The lambda
        // captures the activity, the bean, this model and the listener, so the caller returns
        // before parsing finishes.
        CoroutineLauncher.launch(viewModelScope, SchedulerRegistry.getIoScheduler(), null, QjVoiceModelRefreshLambda(activity, dayBean, this, listener))
    }

    /**
     * 实况天气解析，为空时读取本地
     * @param activity
     * @param dayBean
     * @param areaCode
     * @param cityName
     * @return
     */
    private fun parseRealTimeData(activity: Activity?,dayBean: QjWeatherBean?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        // When the bean carries real-time data, the night flag is updated and the area code and
        // city name are stamped on the result. The result is then cached when the area code is
        // non-empty; a blank code skips caching but still returns the bean. Without real-time
        // data, the stored copy is loaded through RealTimeLoader.
        val realWeatherBeanAes = dayBean?.realTime
        if (realWeatherBeanAes != null) {
            val rTWeatherBean: QjRealTimeWeatherBean? = WeatherListUtils.updateNightFlag(
                activity,
                realWeatherBeanAes
            )
            if (rTWeatherBean != null) {
                rTWeatherBean.areaCode = areaCode
                rTWeatherBean.cityName = cityName
            }
            if (!TextUtils.isEmpty(areaCode)) {
                // The bean is cached twice: as an object in RealTimeWeatherCache, and as JSON
                // through WeatherManager under the same area code.
                RealTimeWeatherCache.save(areaCode, rTWeatherBean)
                val jsonWithCode: String = JsonParser2.Converter2.toJson(rTWeatherBean)
                WeatherManager.Companion.getInstance().cacheWeather(areaCode!!, jsonWithCode)
            }
            return rTWeatherBean
        } else {
            //如果数据为空，就取本地
            return RealTimeLoader.load(
                activity,
                areaCode,
                cityName
            )
        }
    }

    private suspend fun requestRealTimeData(activity: Activity?) {
        try {
            // Any exception escaping runScoped is swallowed by the outer catch, and the method
            // simply returns.
            SuspendRunner.runScoped {
                val common_params: Map<String, String> = UserSession.Companion.getInstance().buildUserParams()
                val retrofit = RetrofitHolder.Companion.getInstance().getRetrofit()!!
                val service = retrofit.create(WeatherApi7::class.java)
                val api = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The request uses a decoded API path and the user parameters built by
                // UserSession; a Retrofit instance is required (asserted non-null).
                val response = service.fetchWeather(api, common_params)
                // 处理响应
                if (response == null) {
                    return@runScoped
                }
                // On success, a null bean or a failed real-time parse raises a RuntimeException
                // that the inner catch prints. An unsuccessful response only logs its code.
                if (response.isSuccess) {
                    val e: Exception
                    try {
                        val dayBean = response.data as QjWeatherBean?
                        if (dayBean == null) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val cityInfo = AppContextProvider.Companion
                        val areaCode = cityInfo.getInstance().getAreaCode()
                        val cityName = cityInfo.getInstance().getCityName()
                        val realWeatherBeanAes = parseRealTimeData(activity, dayBean, areaCode, cityName)
                        if (realWeatherBeanAes == null) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // The speech model takes the skycon code, its text, a background chosen
                        // from skycon and night flag, the temperature rounded to a whole-number
                        // string (21.6 gives "22"), the city name and the positioning flag.
                        val hourModel = WeatherSpeechInfo("")
                        hourModel.setSkycon(realWeatherBeanAes.skycon)
                        hourModel.setSkyconDesc(WeatherResources.getWeatherText(realWeatherBeanAes.skycon))
                        hourModel.setWeatherBackground(WeatherResources.getWeatherBackground(activity, realWeatherBeanAes.skycon, realWeatherBeanAes.isNight))
                        //温度保留整数
                        hourModel.setTemperature(Math.round(realWeatherBeanAes.getTemperature()).toString())
                        hourModel.setCityName(realWeatherBeanAes.cityName)
                        hourModel.setLocationCity(cityInfo.getInstance().isPositionCity()) //是否定位
                    } catch (e1: Exception) {
                        e = e1
                        e.printStackTrace()
                    }
                } else {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + response.code)
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    private suspend fun requestWeatherData(activity: Activity?, listener: DateSelectListener?) {
        try {
            // A null response returns without notifying the listener. A failed or empty response
            // notifies it through QjVoiceModelNullCallbackLambda. An error escaping runScoped
            // notifies it through QjVoiceModelEmptyCallbackLambda. Both callbacks run on the
            // bridge scheduler.
            SuspendRunner.runScoped {
                val common_params: Map<String, String> = UserSession.Companion.getInstance().buildUserParams()
                val retrofit = RetrofitHolder.Companion.getInstance().getRetrofit()!!
                val service = retrofit.create(WeatherApi7::class.java)
                val api = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val response = service.fetchWeather(api, common_params)
                // 处理响应
                if (response == null) {
                    return@runScoped
                }
                try {
                    if (response.isSuccess) {
                        val dayBean = response.data as QjWeatherBean?
                        if (dayBean != null) {
                            // On success parsing is handed off and the block returns immediately,
                            // so the throw after it is reached only when data is null.
                            parseData(activity, dayBean, listener)
                            return@runScoped
                        }
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    CoroutineLauncher.withContext(SchedulerRegistry.getBridge(), QjVoiceModelNullCallbackLambda(listener))
                    e.printStackTrace()
                }
            }
        } catch (e2: Exception) {
            CoroutineLauncher.withContext(SchedulerRegistry.getBridge(), QjVoiceModelEmptyCallbackLambda(listener))
            e2.printStackTrace()
        }
    }

    /**
     * The two requests run one after the other in one coroutine: real-time data first, then the
     * full weather bean. Only the second one reports to the listener. An exception from either is
     * printed and ends the sequence.
     */
    fun requestVoiceData(activity: Activity?, listener: DateSelectListener?){
        CoroutineLauncher.launch(viewModelScope,null,null){
            try {
                requestRealTimeData(activity)
                requestWeatherData(activity,listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
