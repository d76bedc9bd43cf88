/*
 * Retrofit declarations for two weather requests, each a GET on the base URL itself (path ".")
 * that returns an RxJava Observable of a BaseResponse. Both send the same Domain-Name header, and
 * both take a keys query value alongside their other parameters.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * In getWeather, a null areaCode, lon or lat is left out of the query string by Retrofit, while
 * isGps and keys are always sent.
 */
interface WeatherApi3 {

    /**
     * 功能作用：获取天气数据
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    fun getWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String,
    ): Observable<BaseResponse<WeatherBean>>


    /**
     * 功能作用：获取天气图形界面数据
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    fun requestGraphicShowerImages(
        @Query("keys") keys: String?,
        @QueryMap params: Map<String, String?>
    ): Observable<BaseResponse<QjGraphicEntity>>

}
