/*
 * A Retrofit suspend call for one city's weather: the area code, optional coordinates and a GPS
 * flag go out as query parameters on the base URL itself (the "." path). Null coordinates are left
 * out of the query, and the app's response envelope comes back, possibly null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Today's weather of one followed city, for the city list (answer's attention list).
 */
interface AttentionWeatherService {

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getAttentionWeather(
        @Query("areaCode") areaCode: String,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isGps") isGps: Int
    ): BaseResponse<QjWeatherBean>?
}
