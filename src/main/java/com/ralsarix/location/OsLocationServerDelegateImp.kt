/*
 * Serves as the routed location delegate. Each request marks the state as running and reports that
 * at once, then starts a shared location client whose callback records the outcome and reports it
 * to the caller's listener. Status, permission and the last city live in fields, so
 * getLocationResult returns a snapshot without starting a new lookup. The client is created on the
 * first request and reused, and each request replaces the stored callback, so only the newest
 * listener receives client results. init must be given an Application context.
 */
package com.ralsarix.location

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.bean.PermissionStatus
import com.zalrilor.locationservice.service.OsLocationServerDelegate

import unnamed.CityLocationListener
import unnamed.OnLocationResultListener
import unnamed.AppContextHolder2
import unnamed.Logger4
import unnamed.PreferenceStore2
import unnamed.ServiceLocator2
import unnamed.Timings

/**
 * @description 定位服务
 */
@Route(path = "/locationServer/location")
class OsLocationServerDelegateImp : OsLocationServerDelegate {
    //定位的数据-
    private var cityInfo: OsLocationCityInfo? = null
    //定位状态
    private var locationStatus = LocationStatus.LOCATION_FAILED
    //定位权限
    private var permissionStatus = PermissionStatus.PERMISSION_DENY
    // 声明定位回调监听器
    private var locationListener: CityLocationListener? = null
    //定位服务
    private var locationClient: Timings? = null
    init {
        // Runs ServiceLocator2 injection as soon as the delegate is constructed, before any init
        // or request call.
        ServiceLocator2.getInstance().inject(this)
    }
    /**
     * 通过Activity去获取地理位置
     */
    override fun requestLocationFromActivity(activity: FragmentActivity,listener: OnLocationResultListener) {
        locationStatus = LocationStatus.LOCATION_RUNNING
        // The first report carries RUNNING, the current permission status and no city.
        listener?.onLocationResult(OsLocationResultBean(locationStatus,permissionStatus))
        locationListener = object :CityLocationListener{
            override fun onLocationSuccess(cityInfo: OsLocationCityInfo) {
                // The qualified this is needed because the callback parameter shadows the field.
                // The city stays stored after later failures, since onLocationError never clears
                // it.
                this@OsLocationServerDelegateImp.cityInfo = cityInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                listener?.onLocationResult(OsLocationResultBean(locationStatus,permissionStatus,cityInfo))
            }
            override fun onLocationError(errorInfo: String) {
                locationStatus = LocationStatus.LOCATION_FAILED
                // This failure result carries a null city plus the error text from the client.
                listener?.onLocationResult(OsLocationResultBean(locationStatus,permissionStatus,null,errorInfo))
            }
        }
        // The client is built only once, from the application context, and later requests reuse
        // it, including requests from another Activity or a Fragment.
        if(locationClient == null){
            locationClient = Timings(activity.applicationContext)
        }
        // The listener is set before startLocation so that this request's callback, not an earlier
        // one, receives the result of this run.
        locationClient?.setLocationListener(locationListener)
        locationClient?.startLocation()
    }
    /**
     * 通过Fragment去获取地理位置
     */
    override fun requestLocationFromFragment(fragment: Fragment,listener: OnLocationResultListener) {
        locationStatus = LocationStatus.LOCATION_RUNNING
        listener?.onLocationResult(OsLocationResultBean(locationStatus,permissionStatus))
        locationListener = object :CityLocationListener{
            override fun onLocationSuccess(cityInfo: OsLocationCityInfo) {
                this@OsLocationServerDelegateImp.cityInfo = cityInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                listener?.onLocationResult(OsLocationResultBean(locationStatus,permissionStatus,cityInfo))
            }
            override fun onLocationError(errorInfo: String) {
                locationStatus = LocationStatus.LOCATION_FAILED
                // Unlike the Activity path, this failure result carries neither a city nor the
                // error text.
                listener?.onLocationResult(OsLocationResultBean(locationStatus,permissionStatus))
            }
        }
        if(locationClient == null){
            locationClient = Timings(fragment.context?.applicationContext)
        }
        locationClient?.setLocationListener(locationListener)
        locationClient?.startLocation()
    }
    override fun init(context: Context?) {
        // A null context does nothing. Otherwise it must be an Application, because the cast
        // throws ClassCastException for an Activity or any other Context.
        context?.let {
            //对sp进行初始化
            PreferenceStore2.initialize(it)
            //暂时存放全局的数据
            AppContextHolder2.init(it as Application)
        }
    }
    /**
     * @des 获取定位到的结果
     */
    override fun getLocationResult(): OsLocationResultBean {
        // Builds a new result from the fields on each call. After a failed request it still
        // includes the city from the last success.
        return OsLocationResultBean(locationStatus,permissionStatus,cityInfo)
    }
    /**
     * 设置是否开启调试
     */
    override fun setDebugMode(isDebugMode: Boolean) {
        Logger4.setDebug(isDebugMode)
    }
}
