/*
 * BaseApi contract for two requests: weather data by area code and coordinates, with isGps as an
 * int flag, and graphic shower images by key and parameter map. Both return Observables.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable

interface WeatherRequestApi : BaseApi {

    fun requestWaterForM(
        areaCode: String?,
        longitude: String?,
        latitude: String?,
        isGps: Int
    ): Observable<BaseResponse<WeatherBean>>


    /**
     * 请求图片数据
     */
    fun requestGraphicShowerImages(
        key: String?,
        map: Map<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>>



}
