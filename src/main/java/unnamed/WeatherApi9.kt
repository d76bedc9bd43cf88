/*
 * Retrofit service that fetches weather. The Domain-Name header selects the host, GET "." requests
 * the base URL itself, and keys plus params become query parameters.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WeatherApi9 {
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getWeather(
        @Query("keys") keys: String,
        @QueryMap params: Map<String, String>
    ): BaseResponse<QjWeatherBean>
}
