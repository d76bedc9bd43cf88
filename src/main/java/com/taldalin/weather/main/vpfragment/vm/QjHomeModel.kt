/*
 * A ViewModel for the home screen that registers network and time-tick broadcast receivers,
 * requests ad configuration, and loads real-time weather for a followed city. Weather comes from a
 * Retrofit call to WeatherApi7 and is written to the database through WeatherDbHelper. If the
 * request fails or returns no usable data, the record is rebuilt from CachedRealTimeLoader
 * instead. The receiver fields and isInitNetStatus are shared between registerReceiver,
 * unRegisterReceiver and resetRealTimeCount, so registration must come first for the other two to
 * have any effect.
 */
package com.taldalin.weather.main.vpfragment.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.main.bean.QjWeatherBean
import com.taldalin.weather.main.receiver.QjNetworkBroadcastReceiver
import com.taldalin.weather.main.receiver.QjTimeTickBroadcastReceiver
import com.taldalin.weather.main.vpfragment.bean.QjChangeNetworkBean
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AdManager
import unnamed.AreaStore
import unnamed.CachedRealTimeLoader
import unnamed.CoroutineLauncher
import unnamed.JsonConverter
import unnamed.Logger
import unnamed.RealTimeWeatherCache
import unnamed.ReceiverManager
import unnamed.RequestCallback
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.SuspendRunner
import unnamed.WeatherApi7
import unnamed.WeatherDbHelper
import unnamed.WeatherListUtils
import unnamed.WeatherManager

class QjHomeModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only ConfigRequestCallback posts here, and it always posts an empty string, so observers
     * should treat each emission as a signal rather than read its value.
     */
    var configData = MutableLiveData<String>()
    var changeNetworkData = MutableLiveData<QjChangeNetworkBean>()
    /**
     * Set to true at registration and cleared after the first listener call, so only the first
     * QjChangeNetworkBean carries true as its second argument.
     */
    private var isInitNetStatus: Boolean = false
    var mNetworkReceiver: QjNetworkBroadcastReceiver ?= null
    var mTimeTickReceiver: QjTimeTickBroadcastReceiver ?= null

    private fun initNetworkReceiver(context: Context?) {
        mNetworkReceiver = QjNetworkBroadcastReceiver()
        isInitNetStatus = true
        mNetworkReceiver!!.setListener { _, isConnected ->
            val changeNetworkBean = QjChangeNetworkBean(isConnected, isInitNetStatus)
            changeNetworkData.postValue(changeNetworkBean)
            isInitNetStatus = false
        }
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With a null context the receiver is still created and its listener set, but it is never
        // registered, so no network changes are posted.
        context?.registerReceiver(mNetworkReceiver, filter)
    }

    private fun initTimeTickReceiver(context: Context?) {
        mTimeTickReceiver = QjTimeTickBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        context?.registerReceiver(mTimeTickReceiver, filter)
    }

    /**
     * Call this before unRegisterReceiver or resetRealTimeCount, since both work on the receivers
     * created here.
     */
    fun registerReceiver(context: Context) {
        initNetworkReceiver(context)
        initTimeTickReceiver(context)
        ReceiverManager.instance.register(context)
    }

    fun unRegisterReceiver(context: Context) {
        // All steps share one try, so if the first unregister throws, the second receiver and the
        // ReceiverManager stay registered and the fields keep their values.
        try{
            context.unregisterReceiver(mNetworkReceiver)
            context.unregisterReceiver(mTimeTickReceiver)
            mNetworkReceiver = null
            mTimeTickReceiver = null
            ReceiverManager.instance.unregister(context)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求所有配置
     */
    fun requestAllConfig(activity: Activity, refreshAd: Boolean) {
        AdManager.getInstance().requestConfig(activity, "", ConfigRequestCallback(refreshAd, this))
    }

    /**
     * 请求实时天气
     */
    fun requestRealTimeData(activity: Activity, attentionCityEntity: AttentionCityEntity?, appVersion: String?) {
        // A null city returns at once, with no request, no database write and no cache fallback.
        if (null == attentionCityEntity) {
            return
        }
        val areaCode = attentionCityEntity.areaCode
        // The district is preferred, and cityName is used only when the district is null or empty.
        // For example, a district of "" with cityName "A" gives "A".
        val cityName: String = if (!TextUtils.isEmpty(attentionCityEntity.district)) {
            attentionCityEntity.district
        } else {
            attentionCityEntity.cityName
        }

        // The nested try blocks mean that a null response, a failed response, missing data, a null
        // parsed bean or any thrown exception all end in doCacheRealTime.
        CoroutineLauncher.launch(viewModelScope) {
            try {
                SuspendRunner.run {
                    try {
                        val retrofit = RetrofitHolder.getInstance().getRetrofit()
                        val mTestService = retrofit!!.create(WeatherApi7::class.java)
                        // A null appVersion is sent as an empty string, and the areaCode is read
                        // again from the entity rather than from the local copy.
                        val response = mTestService.getWeather(attentionCityEntity.areaCode, AreaStore.readBackup(), AreaStore.readExtra(), attentionCityEntity.isPosition, appVersion ?: "")
                        if (null != response) {
                            if (response.isSuccess) {
                                try {
                                    val weatherBean = response.data ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    val realTimeWeatherBean = doRealTimeData(activity, weatherBean, areaCode, cityName)

                                    if (null != realTimeWeatherBean) {
                                        WeatherDbHelper.getInstance().update(realTimeWeatherBean)
                                    } else {
                                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    doCacheRealTime(activity, areaCode, cityName)
                                }
                            } else {
                                Logger.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                doCacheRealTime(activity, areaCode, cityName)
                            }
                        } else {
                            doCacheRealTime(activity, areaCode, cityName)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doCacheRealTime(activity, areaCode, cityName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                doCacheRealTime(activity, areaCode, cityName)
            }
        }
    }

    /**
     * When called before registerReceiver or after unRegisterReceiver, the receiver is null and
     * nothing is reset.
     */
    fun resetRealTimeCount() {
        mTimeTickReceiver?.resetSyncCount()
    }

    /**
     * Holds a strong reference to the model for as long as AdManager keeps the callback.
     */
    class ConfigRequestCallback(private val refreshAd: Boolean, private val homeModel: QjHomeModel) : RequestCallback {

        override fun onSuccess() {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (refreshAd) {
                homeModel.configData.postValue("")
            }
        }

        override fun onFailed(errorCode: Int, errorMsg: String?) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // An errorCode of 10050 returns before the refreshAd check, so no configData signal is
            // posted, unlike every other failure code.
            if (errorCode == 10050) {
                return
            }
            if (refreshAd) {
                homeModel.configData.postValue("")
            }
        }
    }

    /**
     * 更新实时天气的信息
     */
    fun doRealTimeData(activity: Activity, weatherData: QjWeatherBean, areaCode: String, cityName: String): QjRealTimeWeatherBean? {
        val realTime = weatherData.realTime
        var realTimeWeatherBean: QjRealTimeWeatherBean?
        if (realTime != null) {
            realTimeWeatherBean = WeatherListUtils.updateNightFlag(activity, realTime)
            realTimeWeatherBean?.let {
                it.areaCode = areaCode
                it.cityName = cityName
                it.publishTime = publishTime
            }
            // Both caches are written even when updateNightFlag returned null.
            RealTimeWeatherCache.put(areaCode, realTimeWeatherBean)
            WeatherManager.getInstance().cacheWeather(areaCode, JsonConverter.toJson<QjRealTimeWeatherBean>(realTimeWeatherBean))
        } else {
            realTimeWeatherBean = CachedRealTimeLoader.load(activity, areaCode, cityName)
        }
        return realTimeWeatherBean
    }

    /**
     * 缓存实时天气的信息
     */
    private fun doCacheRealTime(activity: Activity, areaCode: String, cityName: String) {
        // When no cached record exists, the database is left untouched.
        val realTimeWeatherBean = CachedRealTimeLoader.load(activity, areaCode, cityName)
        realTimeWeatherBean?.let {
            WeatherDbHelper.getInstance().update(it)
        }
    }

    /**
     * Evaluated on every read, so each bean from doRealTimeData gets the time of that call
     * formatted with the decoded pattern. Date(data.time) is the same instant as data.
     */
    private val publishTime: String
        @SuppressLint("SimpleDateFormat")
        get() {
            val data = Date()
            val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return sdf.format(Date(data.time))
        }

    companion object {
        /**
         * JvmField exposes TAG as a plain static field to Java callers.
         */
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 将实时天气bean类 更新到数据库当中去
     */
    fun refresh(realBean: QjRealTimeWeatherBean) {
        WeatherDbHelper.getInstance().update(realBean)
    }

}
