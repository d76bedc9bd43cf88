/*
 * Declares Retrofit GET calls for weather data. One suspending and one non-suspending variant send
 * an area code, optional longitude and latitude, an integer isGps and keys, and return a nullable
 * BaseResponse of QjWeatherBean. The third call queries by longitude and latitude alone and wraps
 * a String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.weather.main.bean.QjWeatherBean

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WeatherApi11 {

    /**
     * Retrofit omits a null lon or lat from the query string. Every call carries a Domain-Name
     * header: weather-mock here, weather on the last call.
     */
    @GET
    @Headers("Domain-Name: weather-mock")
    suspend fun fetchWeatherSuspend(
        @Query("areaCode") areaCode: String,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): BaseResponse<QjWeatherBean?>?

    /**
     * 根据经纬度获取天气信息
     */
    @GET
    @Headers("Domain-Name: weather-mock")
    fun fetchWeather(
        @Query("areaCode") areaCode: String, @Query("lon") lon: String?,
        @Query("lat") lat: String?, @Query("isGps") isGps: Int, @Query("keys") keys: String
    ): BaseResponse<QjWeatherBean?>?

    /**
     * 根据经纬度获取天气信息
     */
    @GET
    @Headers("Domain-Name: weather")
    suspend fun fetchWeatherByLocation(
        @Query("lon") lon: String?,
        @Query("lat") lat: String?
    ): BaseResponse<String?>?
}
