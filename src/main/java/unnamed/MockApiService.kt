/*
 * Retrofit interface that POSTs a raw body relative to the base URL; the Domain-Name header lets
 * RetrofitUrlManager pick the weather-mock host.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * mock接口，使用Post请求
 */
interface MockApiService {

    @Headers(value = ["Domain-Name: weather-mock"])
    @POST(".")
    suspend fun postRequest(
        @Body requestBody: RequestBody
    ): BaseResponse<String>
}
