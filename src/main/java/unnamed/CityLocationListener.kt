package unnamed

import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * 城市定位监听器
 * 简化的定位回调接口，仅包含成功和失败两种状态
 */
interface CityLocationListener {
    /**
     * 定位成功回调
     * @param cityInfo 城市信息
     */
    fun onLocationSuccess(cityInfo: OsLocationCityInfo)

    /**
     * 定位失败回调
     * @param errorMessage 错误信息
     */
    fun onLocationError(errorMessage: String)
}
