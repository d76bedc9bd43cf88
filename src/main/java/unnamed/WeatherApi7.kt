/*
 * Declares Retrofit suspend endpoints. Each sends a GET to the base URL itself with the same
 * Domain-Name header and returns a BaseResponse wrapping QjWeatherBean. fetchWeather sends one
 * keys value plus extra query pairs. The other methods send an area code, coordinates, a GPS flag
 * and keys.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

public interface WeatherApi7 {

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchWeather(@Query("keys") encryptedParams: String, @QueryMap extraParams: Map<String, String>): BaseResponse<QjWeatherBean>

    /**
     * The query names, not the parameter names, decide what is sent: autoLocate goes out as lon,
     * hasOverseaLocate as lat, positionFlag as isGps and loc as keys. Retrofit leaves out lon or
     * lat when the value is null.
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchWeatherData(
            @Query("areaCode") areaCode: String,
            @Query("lon") autoLocate: String?,
            @Query("lat") hasOverseaLocate: String?,
            @Query("isGps") positionFlag: Int,
            @Query("keys") loc: String
    ): BaseResponse<QjWeatherBean>?

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getRealTimeWeather2(@Query("areaCode") areaCode: String, @Query("lon") lon: String?, @Query("lat") lat: String?,
            @Query("isGps") isGps: Int, @Query("keys") keys: String): BaseResponse<QjWeatherBean>?

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getRealtime(@Query("areaCode") areaCode: String, @Query("lon") lon: String?, @Query("lat") lat: String?,
            @Query("isGps") isGps: Int, @Query("keys") keys: String): BaseResponse<QjWeatherBean>?

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getWeather(@Query("areaCode") areaCode: String, @Query("lon") lon: String?, @Query("lat") lat: String?,
            @Query("isGps") isGps: Int, @Query("keys") keys: String): BaseResponse<QjWeatherBean>?
}
