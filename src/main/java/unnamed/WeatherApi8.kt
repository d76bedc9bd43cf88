/*
 * Retrofit suspend call that POSTs a raw body to the base URL and returns a BaseResponse wrapping
 * a String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WeatherApi8 {
    @POST(".")
    @Headers("Domain-Name: weather")
    suspend fun postRequest(@Body body: RequestBody): BaseResponse<String>
}
