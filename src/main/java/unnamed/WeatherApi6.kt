/*
 * Declares a suspending Retrofit GET on the base URL, tagged with a Domain-Name header.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface WeatherApi6 {
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    suspend fun fetchWeather(): BaseResponse<String>
}
