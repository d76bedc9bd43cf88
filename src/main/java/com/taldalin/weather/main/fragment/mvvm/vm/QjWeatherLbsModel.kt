/*
 * ViewModel that turns a located position into the saved location city. dealLocationSuccess stores
 * a timestamp and the coordinates, then asks the server for an area code through Retrofit and
 * RxJava. The subscriber feeds the parsed reply back into parseAreaCode. That method builds an
 * AttentionCityEntity, saves it to the database and caches, posts a TsLocationCityChangeEvent, and
 * publishes locationSuccessData. There are two request paths: one reports through LiveData via
 * AreaCodeSubscriber, and the public three-argument requestAreaCode reports through a
 * FinishCallback via AreaCodeCallbackSubscriber.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.dbcitys.entity.AttentionCityEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.simple.eventbus.EventBus

import unnamed.AppContextProvider
import unnamed.AppLogger
import unnamed.AreaCodeService
import unnamed.AreaStore
import unnamed.AdRuntime
import unnamed.AttentionCityDbHelper
import unnamed.ErrorConfigFactory
import unnamed.EventReporter
import unnamed.FinishCallback
import unnamed.LocationInfoCache
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjWeatherLbsModel(application: Application) : AndroidViewModel(application) {
    /**
     * Only set by parseAreaCode, with the entity that was just saved.
     */
    var locationSuccessData: MutableLiveData<AttentionCityEntity> = MutableLiveData()
    /**
     * Only ever set to null, by AreaCodeSubscriber on failure.
     */
    var locationFailureData: MutableLiveData<String?> = MutableLiveData()
    internal fun parseAreaCode(
        info: OsLocationCityInfo?,
        entity: AreaCodeResponse?
    ) {
        // With null info nothing is cached, saved or published.
        info?:return
        LocationInfoCache.getInstance().saveRegion(info?.province, info?.city, info?.district)
        var wsCityEntity = AttentionCityEntity()

        // When entity is null, the area codes and cityType keep their defaults, but the city is
        // still saved as the position city.
        entity?.let {
            wsCityEntity.areaCode = it.areaCode
            wsCityEntity.parentAreaCode = it.parentAreaCode
            wsCityEntity.cityType = 4
            entity?.let {
                LocationInfoCache.getInstance().saveAreaCode(
                    it.areaCode,
                    it.parentAreaCode
                )
            }
        }

        wsCityEntity.insertFrom = 0
        wsCityEntity.isPosition = 1
        wsCityEntity.district = (info?.district)
        wsCityEntity.city = (info?.city)
        wsCityEntity.cityName = (info?.district)
        // The first non-empty value wins: for an empty aoiName and a poiName "Mall", the result is
        // "Mall"; if both are empty, street is used even if it is null.
        wsCityEntity.detailAddress = if (!TextUtils.isEmpty(info?.aoiName)) {
            info?.aoiName
        } else if(!TextUtils.isEmpty(info?.poiName)) {
            info?.poiName
        }else{
            info?.street
        }
        // Saving happens before the event and the LiveData update, so their receivers find the
        // city already stored.
        AttentionCityDbHelper.getInstance().saveLocationCity(wsCityEntity)
        EventReporter.flush()
        AdRuntime.getInstance().putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            wsCityEntity.areaCode
        )
        // The event is only posted when a parsed server reply exists, and it carries its area code
        // and the located city name.
        if (entity != null) {
            EventBus.getDefault().post(TsLocationCityChangeEvent(entity!!.areaCode, info.city!!))
        }
        // LiveData.value must be set on the main thread; both subscribers call this from there.
        locationSuccessData?.value = wsCityEntity
    }

    /**
     * LiveData-reporting variant used by dealLocationSuccess; with a null activity it returns
     * without emitting anything.
     */
    private fun requestAreaCode(activity: Activity?, info: OsLocationCityInfo?) {
        if (activity == null) {
            return
        }
        AppLogger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val lon = info!!.longitude
        val lat = info.latitude
        val retrofit = RetrofitHolder.getInstance().getRetrofit()
        // Network work runs on the io scheduler, and RetryWithDelay(1, 1) allows one retry one
        // second later, so there are at most two attempts; results then switch to the main thread
        // for the subscriber.
        val observable = retrofit!!.create(AreaCodeService::class.java)
            .getAreaCode(lon, lat)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
        // A new error handler is built from the given activity for each request.
        val errorHandler = ErrorConfigFactory(activity).createErrorHandler()
        observable.subscribe(AreaCodeSubscriber(info, this, errorHandler))
    }

    /**
     * With a null activity it returns before subscribing, so finishCallback is never called.
     */
    internal fun requestAreaCodeData(
        activity: Activity?,
        info: OsLocationCityInfo?,
        finishCallback: FinishCallback?
    ) {
        if (activity == null) {
            return
        }
        AppLogger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val lon = info!!.longitude
        val lat = info.latitude
        val retrofit = RetrofitHolder.getInstance().getRetrofit()
        val observable = retrofit!!.create(AreaCodeService::class.java)
            .getAreaCode(lon, lat)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
        val errorHandler = ErrorConfigFactory(activity).createErrorHandler()
        observable.subscribe(
            AreaCodeCallbackSubscriber(
                info,
                this,
                finishCallback,
                errorHandler
            )
        )
    }

    /**
     * Both arguments must be non-null; the order is timestamp, then coordinates, then the network
     * request.
     */
    fun dealLocationSuccess(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        //存储定位相关数据
        if (activity != null && locationCityInfo != null) {
            lastLocationTime()
            saveLocationData(locationCityInfo)
            requestAreaCode(activity, locationCityInfo)
        }
    }

    //定位时间
    private fun lastLocationTime() {
        // Stores the current time in epoch milliseconds.
        AdRuntime.getInstance().putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )
    }


    //存储定位相关数据
    private fun saveLocationData(cityInfo: OsLocationCityInfo?) {
        // Latitude, longitude, address and district go to AreaStore, and the coordinates are also
        // set on AppContextProvider.
        AreaStore.writeExtra(cityInfo?.latitude)
        AreaStore.writeBackup(cityInfo?.longitude)
        AreaStore.writeCountry(cityInfo?.address)
        AreaStore.writeDetail(cityInfo?.district)
        AppContextProvider.getInstance().setLatitude(cityInfo?.latitude)
        AppContextProvider.getInstance().setLongitude(cityInfo?.longitude)
    }


    fun requestAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: FinishCallback?) {
        // failures of the request are only logged
        viewModelScope.launch {
            try {
                // requestAreaCodeData only subscribes and returns, so this catch sees only errors
                // raised while setting up the request, such as a null cityInfo with a non-null
                // activity failing at info!!; network failures go to the subscriber instead.
                coroutineScope {
                    requestAreaCodeData(activity, cityInfo, callback)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
