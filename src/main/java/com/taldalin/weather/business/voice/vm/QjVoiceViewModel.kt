/*
 * Drives a voice weather broadcast screen: it fetches or reloads weather data through coroutine
 * actions, caches forecast pieces per area code, and publishes the resulting item list through
 * LiveData. Data enters through requestData or parseData, which hand the work to action objects
 * that receive this ViewModel. addItemNotify then builds the list and posts it to responseData,
 * which getTodayItemBean and getMonthItemBean later search. Playback for a day or month item goes
 * through assembleDayInfo or assembleMonthInfo, which check a permission first, and
 * setVoicePlayStatus keeps the play state for each type in dayPlay and monthPlay.
 */
package com.taldalin.weather.business.voice.vm

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.business.voice.bean.QjResponseData
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity
import com.taldalin.weather.main.bean.QjDays16Bean
import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean
import unnamed.AlertWarningCache
import unnamed.AppContextProvider
import unnamed.AppScope
import unnamed.CacheFileReader
import unnamed.CoroutineLauncher
import unnamed.HourlyWeatherListener
import unnamed.Hours72Cache
import unnamed.JsonParser2
import unnamed.OssSpeechManager2
import unnamed.SchedulerRegistry
import unnamed.StringDecoder
import unnamed.SuspendRunner
import unnamed.ToastUtil
import unnamed.WeatherDataCallback
import unnamed.WeatherListUtils

class QjVoiceViewModel(application: Application) :
    AndroidViewModel(application) {
    val KEYS_OTHER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    companion object {
        // TYPE_DAY and TYPE_MONTH are the values that the permission check and setVoicePlayStatus
        // compare against; @JvmField exposes them to Java callers as static fields.
        @JvmField
        val TYPE_MONTH: Int = 2

        @JvmField
        val TYPE_DAY: Int = 1
    }

    /**
     * Holds the latest list built by addItemNotify; getTodayItemBean and getMonthItemBean read its
     * current value.
     */
    var responseData: MutableLiveData<QjResponseData> = MutableLiveData()
    var voiceDayPlay: MutableLiveData<String> = MutableLiveData()
    var voiceMonthPlay: MutableLiveData<String> = MutableLiveData()
    /**
     * Within this class, dayPlay and monthPlay are written only by setVoicePlayStatus, one for
     * each type.
     */
    var dayPlay: MutableLiveData<Boolean> = MutableLiveData()
    var monthPlay: MutableLiveData<Boolean> = MutableLiveData()
    var toastTips: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Builds the list in a fixed order: the today item if present, then the adjacent ad item, then
     * the top ad item, then the 45-day item if present. With both beans null the list still holds
     * the two ad items. The warning list and invalidate come only from the today item, so without
     * it they keep QjResponseData's defaults.
     */
    fun addItemNotify(
        videoTodayBean: QjVideoTodayItemBean?,
        videoMonthBean: QjVideo45DayItemBean?,
        type: Int,
        isCacheData: Boolean,
        source: String? = null,
    ) {
        val commItemADTopBean = CommItemADBean(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), CommItemADBean.TYPE_AD_FIRST
        )
        val commItemADAdjacentBean =
            CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_YYW_FIRST
            )
        commItemADAdjacentBean.adPositionDouble1 = (
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        commItemADAdjacentBean.adPositionDouble2 = (
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val mData: MutableList<CommItemBean> = ArrayList()
        val responseData = QjResponseData()
        if (videoTodayBean != null) {
            mData.add(videoTodayBean)
            responseData.warnList = (videoTodayBean.warnList)
            responseData.invalidate = videoTodayBean.invalidate
        }
        mData.add(commItemADAdjacentBean)
        mData.add(commItemADTopBean)
        if (videoMonthBean != null) {
            mData.add(videoMonthBean)
        }
        responseData.list = (mData)
        responseData.playType = type
        responseData.source = (source)

        responseData.isCacheData = isCacheData
        // Assigning value is a synchronous LiveData set, so this call must run on the main thread.
        this.responseData.value = responseData
    }

    // Without the permission during auto play, hands over to checkPlayVoice and reports false
    private fun checkPermission(
        activity: FragmentActivity,
        isAutoPlay: Boolean,
        areaCode: String,
        type: Int,
    ): Boolean {
        // Checks whether this activity holds the permission named by the decoded string.
        var hasPermission = ContextCompat.checkSelfPermission(
            activity,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) == PackageManager.PERMISSION_GRANTED
        if (isAutoPlay && !hasPermission) {
            checkPlayVoice(activity, areaCode, type)
            return false
        }
        // When auto play is off, a missing permission just returns false without starting
        // checkPlayVoice.
        return hasPermission
    }

    /**
     * A null trend saves nothing; otherwise it is stored as JSON under the area code. do15DaysTemp
     * below follows the same rule for the temperature file.
     */
    fun do15DaysRain(areaCode: String?, rain: D45RainTrend?) {
        if (rain != null) {
            CacheFileReader.saveRain15Days(areaCode, JsonParser2.converter.toJson(rain))
        }
    }

    fun do15DaysTemp(areaCode: String?, temp: D45RainTrend?) {
        if (temp != null) {
            CacheFileReader.saveTemp15Days(areaCode, JsonParser2.converter.toJson(temp))
        }
    }

    /**
     * Fresh 45-day data wins: it is wrapped in a QjDays16Bean, saved for the area and passed to
     * the filtered loader. Only when d45Weather is missing does the cached copy from loadDays45
     * feed the loader, and if that is also null the callback is never reached. A null activity
     * stops the call before either path, including the cache path.
     */
    fun do45Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?,
        currentTemp: String?,
        callback: WeatherDataCallback?,
    ) {
        activity
            ?: return
        weatherBean?.d45Weather?.let { days16 ->
            QjDays16Bean().apply {
                this.days = days16
            }.also {
                CacheFileReader.saveDays16(areaCode, it)
                WeatherListUtils.loadDaysFiltered(
                    activity,
                    it,
                    callback,
                    false
                )
            }
        } ?: CacheFileReader.loadDays45(areaCode)?.apply {
            WeatherListUtils.loadDaysFiltered(
                activity,
                this,
                callback,
                false
            )
        }
    }

    /**
     * Unlike do45Days, this ignores fresh data, uses the unfiltered loadDays, and passes activity
     * on even when it is null.
     */
    fun do45DaysCache(activity: Activity?, areaCode: String?, callback: WeatherDataCallback?) {
        CacheFileReader.loadDays45(areaCode)?.apply {
            WeatherListUtils.loadDays(activity, this, callback)
        }
    }

    fun do72Hours(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        areaCode: String?,
        callback: HourlyWeatherListener?,
    ) {
        // Uses the same fresh-then-cache order as do45Days. The string template turns a null
        // areaCode into the text "null" as the cache key, and apply runs even when load returns
        // null, so every call reaches loadHourlyForecast.
        weatherBean?.seventyTwoHours?.let { hour ->
            QjHours72Bean().apply {
                this.hours = hour
            }.also {
                Hours72Cache.save(areaCode, it)
                WeatherListUtils.loadHourlyForecast(activity, realTimeWeatherBean, it, callback)
            }
        } ?: Hours72Cache.load("$areaCode").apply {
            WeatherListUtils.loadHourlyForecast(activity, realTimeWeatherBean, this, callback)
        }
    }

    fun do72HoursCache(
        activity: Activity?,
        areaCode: String?,
        realTimeBean: QjRealTimeWeatherBean?,
        callback: HourlyWeatherListener?,
    ) {
        WeatherListUtils.loadHourlyForecast(
            activity, realTimeBean,
            Hours72Cache.load("$areaCode"), callback
        )
    }

    /**
     * Returns null when the bean or its alert list is null, or the list is empty; otherwise it
     * saves the list as JSON for the area and returns that same list.
     */
    fun doAlertWarning(weatherBean: QjWeatherBean?, areaCode: String?): ArrayList<QjWarnWeatherPushEntity>? =
        weatherBean?.alertInfo?.takeIf { alertInfoList ->
            alertInfoList.isNotEmpty()
        }?.let { alertInfoList ->
            AlertWarningCache.save(areaCode, JsonParser2.converter.toJson(weatherBean.alertInfo))
            weatherBean.alertInfo
        }

    /**
     * Copies the current city's area codes and maps its isPosition flag to 1 or 0.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity =
        AttentionCityEntity().also { entity ->
            AppContextProvider.apply {
                entity.areaCode = current().getAreaCode()
                entity.parentAreaCode = current().getParentAreaCode()
                entity.isPosition = if (current().isPosition) 1 else 0
            }
        }

    // Falls back to the cached data when the request fails
    fun requestData(
        activity: Activity,
        type: Int,
        areaCode: String? = null,
    ) {
        // The catch takes any Exception thrown by the fetch action, and the cache load then starts
        // as a separate coroutine.
        CoroutineLauncher.launch(viewModelScope) {
            try {
                SuspendRunner.run(FetchWeatherAction(this@QjVoiceViewModel, activity, type, areaCode))
            } catch (e: Exception) {
                e.printStackTrace()
                parseCacheData(activity)
            }
        }
    }

    /**
     * Steps run in order: a null bean ends the call, then the permission check runs, and only
     * after it passes is callback.onGranted invoked. A user tap while isSpeechAvailable is true
     * shows the downloading hint and stops. Otherwise DayVoiceDownloadTask runs on the IO
     * scheduler in AppScope.scope rather than in viewModelScope.
     */
    fun assembleDayInfo(
        activity: FragmentActivity,
        videoTodayBean: QjVideoTodayItemBean?,
        areaCode: String,
        isAutoPlay: Boolean,
        isUserOperation: Boolean = true,
        callback: PermissionCallback? = null,
    ) {
        videoTodayBean ?: return
        getAttentionCityEntity().let { attentionCityEntity ->
            val hasPermission = checkPermission(activity, isAutoPlay, areaCode, TYPE_DAY)
            if (!hasPermission) return
            callback?.onGranted()
            Log.w(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + OssSpeechManager2.isSpeechAvailable())
            if (isUserOperation && OssSpeechManager2.isSpeechAvailable()) {
                ToastUtil.showAtGravity(
                    QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint),
                    Gravity.CENTER
                )
                return
            }

            CoroutineLauncher.launch(
                AppScope.scope,
                SchedulerRegistry.getIoScheduler(),
                block = DayVoiceDownloadTask(
                    attentionCityEntity,
                    videoTodayBean,
                    isUserOperation,
                    areaCode,
                    isAutoPlay,
                    this
                )
            )
        }
    }

    /**
     * Mirrors assembleDayInfo for the 45-day item, but the gate reads isSpeechEnabled and the task
     * is MonthVoiceDownloadTask.
     */
    fun assembleMonthInfo(
        activity: FragmentActivity,
        videoMonthBean: QjVideo45DayItemBean?,
        areaCode: String,
        isAutoPlay: Boolean,
        isUserOperation: Boolean = true,
        callback: PermissionCallback? = null,
    ) {
        videoMonthBean ?: return
        getAttentionCityEntity().let { attentionCityEntity ->
            val hasPermission = checkPermission(activity, isAutoPlay, areaCode, TYPE_MONTH)
            if (!hasPermission) return
            callback?.onGranted()
            Log.w(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + OssSpeechManager2.isSpeechEnabled())
            if (isUserOperation && OssSpeechManager2.isSpeechEnabled()) {
                ToastUtil.showAtGravity(
                    QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint),
                    Gravity.CENTER
                )
                return
            }

            CoroutineLauncher.launch(
                AppScope.scope,
                SchedulerRegistry.getIoScheduler(),
                block = MonthVoiceDownloadTask(
                    attentionCityEntity,
                    videoMonthBean,
                    isUserOperation,
                    areaCode,
                    isAutoPlay,
                    this
                )
            )
        }
    }

    /**
     * Starts PlayVoiceTask on the bridge scheduler; checkPermission also calls this, without a
     * callback, during auto play when the permission is missing.
     */
    fun checkPlayVoice(
        activity: FragmentActivity,
        areaCode: String,
        type: Int,
        callback: PermissionCallback? = null,
    ) {
        CoroutineLauncher.launch(
            AppScope.scope,
            SchedulerRegistry.getBridge(),
            block = PlayVoiceTask(activity, areaCode, callback, type, this)
        )
    }

    fun requestData(activity: Activity) {
        // Passes type 82 and leaves areaCode null.
        requestData(activity, 82)
    }

    /**
     * LoadCityDataAction receives this ViewModel and is launched in viewModelScope with no
     * scheduler argument, unlike parseData.
     */
    fun parseCacheData(activity: Activity) {
        CoroutineLauncher.launch(viewModelScope, block = LoadCityDataAction(activity, this))
    }

    /**
     * Returns the first QjVideoTodayItemBean in the posted list, or null before any list is posted
     * or when addItemNotify had no today item.
     */
    fun getTodayItemBean(): QjVideoTodayItemBean? {
        responseData.value?.list?.forEach {
            if (it is QjVideoTodayItemBean) return it
        }
        return null
    }

    fun getMonthItemBean(): QjVideo45DayItemBean? {
        responseData.value?.list?.forEach {
            if (it is QjVideo45DayItemBean) return it
        }
        return null
    }

    /**
     * Types other than TYPE_DAY and TYPE_MONTH change neither LiveData.
     */
    fun setVoicePlayStatus(type: Int, status: Boolean) {
        val dayPlay = type == TYPE_DAY
        val monthPlay = type == TYPE_MONTH
        if (dayPlay) {
            this.dayPlay.value = status
        } else if (monthPlay) {
            this.monthPlay.value = status
        }
    }
    interface PermissionCallback {
        fun onGranted()
    }

    /**
     * A null bean ends the call; otherwise LoadWeatherDataAction runs on the IO scheduler and
     * receives this ViewModel, the type and the source.
     */
    fun parseData(
        activity: Activity?,
        bean: QjWeatherBean?,
        type: Int,
        source: String?,
    ) {
        bean ?: return
        CoroutineLauncher.launch(
            viewModelScope,
            SchedulerRegistry.getIoScheduler(),
            block = LoadWeatherDataAction(activity, bean, this, type, source)
        )
    }
}
