/*
 * Drives a location-permission flow and turns a located position into a saved city. checkLocation
 * uses the permission check, the hasCity and hasLocation flags and a stored timestamp to decide
 * which LiveData to post or which DialogManager permission dialog to add or update. When the
 * caller reports a fix through dealLocationSuccess, the coordinates are stored and AreaCodeFetcher
 * runs in viewModelScope. AreaCodeFetcher calls back into parseAreaCode, which saves an
 * AttentionCityEntity and posts it on weatherData. On failure, null is posted there instead.
 */
package com.taldalin.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.weather.app.QjMainApp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import unnamed.AdOperationRouter
import unnamed.AdRuntime
import unnamed.AppContextProvider
import unnamed.AreaStore
import unnamed.AttentionCityRepository
import unnamed.DialogManager
import unnamed.EventReporter
import unnamed.FeatureFlags
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.TimeUtil
import unnamed.WeatherPermissionCallback
import unnamed.WeatherPermissionDefaults

class QjLocationModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * These LiveData fields signal the observing fragment; selectData and locationData are posted
     * an empty string, so only the arrival of the event matters, while uiData carries a status
     * value.
     */
    var selectData = MutableLiveData<String>()
    var skipLocationData = MutableLiveData<Boolean>()
    var locationData = MutableLiveData<String>()
    var uiData = MutableLiveData<String>()
    /**
     * Receives the saved entity from parseAreaCode, or null when the area-code lookup fails.
     */
    var weatherData = MutableLiveData<AttentionCityEntity>()

    /**
     * Builds a permission callback for one dialog and registers it with DialogManager, adding a
     * new item when isNeedAdd is true and otherwise updating the item for this fragment and
     * status. Cancel opens the city picker only when isNeedSelectCity is set, a denial asks for a
     * location request, and never-ask opens system settings for the fragment's activity.
     */
    private fun addAndShowPermissionDialogLambda(
        isNeedAdd: Boolean,
        fragment: Fragment,
        status: String,
        model: QjLocationModel,
        isNeedSelectCity: Boolean
    ) {
        val qjPermissionCallback = object :WeatherPermissionCallback{
            override fun onComplete() {
                WeatherPermissionDefaults.onComplete(this)
            }

            override fun clickCancel() {
                if (isNeedSelectCity) {
                    //选择城市
                    model.selectData?.postValue("")
                }
            }

            override fun onGranted(permissionGranted: List<String>) {
                WeatherPermissionDefaults.onGranted(this, permissionGranted)
            }

            override fun onDeniedList(failure: List<String>) {
                WeatherPermissionDefaults.onDeniedList(this, failure)
            }

            override fun onDenied(permissions: String) {
                //定位
                model.locationData?.postValue("")
            }

            override fun onNeverAsk(permissions: String) {
                //跳到设置
                AdOperationRouter.openSettings(fragment.activity)
            }
        }
        if (isNeedAdd) {
            DialogManager.getInstance().addFragmentItem(fragment, status,qjPermissionCallback)
        } else {
            DialogManager.getInstance().updateFragmentItem(fragment, status, qjPermissionCallback)
        }
    }

    /**
     * Returns true when a location request may be made: either no timestamp is stored yet (0 is
     * the getLong default), or TimeUtil reports that the remotely controlled number of days has
     * passed between that timestamp and now.
     */
    private fun checkIntervalDay(): Boolean {
        // 判断如果多少天内,只请求一次定位
        val lastRequestLocationTime: Long = AdRuntime.editor.preferences().getLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (lastRequestLocationTime == 0L) {// 说明是第一次进来
            return true
        }
        val remoteControlIntervalDay: Int = FeatureFlags.intervalDays()
        return TimeUtil.isIntervalElapsed(System.currentTimeMillis(), lastRequestLocationTime, remoteControlIntervalDay)
    }

    /**
     * Replaces the callback of DialogManager's current dialog instead of adding an item; unlike
     * the callback in addAndShowPermissionDialogLambda, cancel and never-ask do nothing here, and
     * only a denial posts a location request.
     */
    private fun showPermission3days() {
        DialogManager.getInstance().updateCallback(object : WeatherPermissionCallback {
            override fun onComplete() {
                WeatherPermissionDefaults.onComplete(this)
            }

            override fun clickCancel() {

            }

            override fun onGranted(permissionGranted: List<String>) {
                WeatherPermissionDefaults.onGranted(this, permissionGranted)
            }

            override fun onDeniedList(failure: List<String>) {
                WeatherPermissionDefaults.onDeniedList(this, failure)
            }

            override fun onDenied(permissions: String) {
                //定位
                locationData?.postValue("")
            }

            override fun onNeverAsk(permissions: String) {

            }

        })
    }

    /**
     * A null fix is ignored. Otherwise the time of the fix is stored, coordinates and address
     * parts go to AreaStore and the shared city store, and then the area-code lookup starts;
     * nothing reaches weatherData until that lookup ends.
     */
    fun dealLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
        locationCityInfo?.let {
            AdRuntime.editor.preferences().putLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis()
            )
            val areaStore = AreaStore.Companion
            areaStore.writeBackup(it.longitude)
            areaStore.writeExtra(it.latitude)
            areaStore.writeCountry(it.address)
            areaStore.writeDetail(it.district)
            val cityStore = AppContextProvider.cityInfo
            cityStore.store().latitude = it.latitude
            cityStore.store().longitude = it.longitude
            //定位成功,后,获取areaCode
            requestAreaCode(it)

        }
    }

    /**
     * viewModelScope ties the lookup to the ViewModel's lifetime. AreaCodeFetcher catches its own
     * Exceptions, and this outer catch posts the same null if one still escapes.
     */
    private fun requestAreaCode(cityInfo: OsLocationCityInfo) {
        val model = this@QjLocationModel
        viewModelScope.launch {
            try {
                coroutineScope {
                    AreaCodeFetcher(cityInfo, model).fetch()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                weatherData.postValue(null)
            }
        }
    }

    /**
     * A null cityInfo returns without posting anything. A null response still produces a saved and
     * posted entity, but it has no area codes, leaves cityType unset and sends no change event.
     */
    internal fun parseAreaCode(cityInfo: OsLocationCityInfo?, responseContent: AreaCodeResponse?) {
            if (cityInfo ==null) return
            val entity = AttentionCityEntity()
            responseContent?.let {
                entity.areaCode = it.areaCode
                entity.parentAreaCode = it.parentAreaCode
                entity.cityType = 4
            }
            entity.insertFrom = 0
            entity.isPosition = 1
            entity.district = cityInfo.district
            entity.city = cityInfo.city
            entity.isReset = cityInfo.isReset
            entity.cityName = cityInfo.district
            // Falls back in order: aoiName if non-empty, else poiName if non-empty, else street.
            // For example, an empty aoiName with poiName set gives poiName.
            entity.detailAddress = if (!TextUtils.isEmpty(
                    cityInfo.aoiName
                )
            ) cityInfo.aoiName else if (!TextUtils.isEmpty(
                                cityInfo.poiName
                            )
            ) cityInfo.poiName else cityInfo.street
            //定位成功,后发送事件
            EventReporter.flush()
            responseContent?.let {
                // cityInfo.city is force-unwrapped, so a null city throws here before the entity
                // is saved; when called from AreaCodeFetcher, that ends in its catch, and
                // weatherData gets null.
                EventBus.getDefault().post(TsLocationCityChangeEvent(it.areaCode, cityInfo.city!!))
            }

            //存数据库
            AttentionCityRepository.get().save(entity)
            // The entity is handed to the repository before observers receive it.
            weatherData.postValue(entity)

    }

    /**
     * The status reaches uiData at once, while dialog registration is deferred through
     * QjMainApp.post. isNeedSelectCity defaults to true, so cancelling opens the city picker
     * unless a caller passes false.
     */
    fun addAndShowPermissionDialog(
        fragment: Fragment,
        status: String,
        isNeedAdd: Boolean,
        isNeedSelectCity: Boolean = true
    ) {
        uiData?.postValue(status)
        val model = this
        QjMainApp.post {
            addAndShowPermissionDialogLambda(isNeedAdd, fragment, status, model, isNeedSelectCity)
        }
    }

    /**
     * When the permission check passes: with no city, either the picker plus skip is posted
     * (interval not elapsed) or a new timestamp and a location request; with a city and location,
     * only skip; with a city but no location, DialogManager items 3 and 4 are removed and the
     * showPermission3days callback is installed.
     */
    fun checkLocation(fragment: Fragment, hasCity: Boolean, hasLocation: Boolean) {

        if (PermissionHelper.get().check(
                fragment,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {

            if (hasCity.not()) {//一张位置权限 都没有

                if (!checkIntervalDay()) {
                    // 去选择城市
                    selectData?.postValue("")
                    //跳转weather分发
                    skipLocationData?.postValue(true)
                } else {
                    val editor: AdRuntime.Editor = AdRuntime.editor
                    editor.preferences().putLong(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                    //去定位
                    locationData?.postValue("")
                    editor.preferences()
                        .putBoolean(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()
                            ),
                            false
                        )
                }
            } else if (hasLocation) {//都有
                skipLocationData?.postValue(true)
            } else {//精确定位 没有
                //更新请求回调
                DialogManager.getInstance().removeItems(3, 4)
                showPermission3days()
            }
        } else {
            // When the check fails, item 5 is removed first. With no city, either the picker plus
            // skip is posted or, once the interval has elapsed, a timestamp is stored and a
            // permission dialog is updated.
            DialogManager.getInstance().removeItem(5)
            if (hasCity.not()) {//一张位置权限 都没有
                if (!checkIntervalDay()) {
                    //跳转选择城市
                    selectData?.postValue("")
                    //跳转weather分发
                    skipLocationData?.postValue(true)

                } else {
                    val editor = AdRuntime.editor
                    editor.preferences().putLong(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                    //是否弹出对话框
                    if (editor.preferences()
                            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    ) {
                        // Passing false for isNeedAdd makes DialogManager update an existing item
                        // rather than add one.
                        addAndShowPermissionDialog(
                            fragment,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            false
                        )
                    } else {
                        addAndShowPermissionDialog(
                            fragment,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            false
                        )
                    }

                }
            } else {
                uiData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // This is the only path in checkLocation that posts false to skipLocationData.
                skipLocationData.postValue(false)
            }
        }
    }
}
