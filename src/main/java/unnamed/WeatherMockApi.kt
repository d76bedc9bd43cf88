/*
 * Retrofit suspend endpoints posting a request body and returning a BaseResponse wrapping a
 * String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WeatherMockApi {

    /**
     * Both calls carry the same Domain-Name header, and "." resolves to the base URL's path.
     */
    @Headers("Domain-Name: weather-mock")
    @POST(".")
    suspend fun fetchCurrentWeather(@Body requestBody: RequestBody): BaseResponse<String>

    @Headers("Domain-Name: weather-mock")
    @POST(".")
    suspend fun fetchForecast(@Body requestBody: RequestBody): BaseResponse<String>

}
