/*
 * Retrofit service with two suspend GET calls to the base URL itself, both tagged with a
 * Domain-Name header; getWeather adds a keys parameter plus every map entry to the query.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.taldalin.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WeatherApi5 {

    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getWeather(
        @Query("keys") key: String,
        @QueryMap map: MutableMap<String, String>
    ): BaseResponse<QjWeatherBean>


    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getMockText(
    ): BaseResponse<String>

}
