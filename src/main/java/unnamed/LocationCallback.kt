package unnamed

import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * 当前位置回调
 */
interface LocationCallback {
    //定位成功
    fun onCityLocated(cityInfo: OsLocationCityInfo)
    //定位错误
    fun onLocationError()
    //显示定位提示
    fun showTips(tips: String)
}
