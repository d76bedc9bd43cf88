/*
 * Location result callbacks whose methods all have empty defaults, so an implementer overrides
 * only the events it needs.
 */
package unnamed

import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * 当前位置回调
 */
interface LocationCallback : CallbackTarget {
    //定位成功
    fun onCityLocated(cityInfo: OsLocationCityInfo) {}
    //定位错误
    fun onLocationError() {}
    //显示定位提示
    fun showTips(tips: String) {}

    // 定位权限已授予 / 被拒绝（桌面插件）
    fun onGranted() {}

    fun onDenied() {}

    fun release() {}
}
