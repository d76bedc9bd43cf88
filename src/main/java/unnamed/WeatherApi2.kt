/*
 * Retrofit interface with three GETs on the relative path ".", each sending the Domain-Name header
 * shown. The two suspend functions take the same queries and may return null. The third returns an
 * RxJava Observable that emits the response when it is subscribed.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.weather.main.bean.QjWeatherBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Minutely rain and the home focus (hour focus) of a place.
 */
interface WeatherApi2 {

    /**
     * getMinutelyRain and getWeather send identical requests for identical arguments; only their
     * Kotlin names differ.
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getMinutelyRain(
        @Query("areaCode") areaCode: String,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): BaseResponse<WeatherBean>?

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getWeather(
        @Query("areaCode") areaCode: String,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): BaseResponse<WeatherBean>?

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    fun getWeatherObservable(
        @Query("lon") lon: String,
        @Query("lat") lat: String,
        @Query("backstat") backstat: String,
        @Query("lastTime") lastTime: Int,
        @Query("keys") keys: String
    ): Observable<BaseResponse<QjWeatherBean>>
}
