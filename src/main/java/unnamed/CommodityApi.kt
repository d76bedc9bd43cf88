/*
 * Retrofit interface whose request body is POSTed to the base URL itself, with a header naming the
 * user domain; the reply wraps a nullable string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The commodity list of a commodity type and subtype (CommodityLoader), from the user server like PaymentApi.queryCommodity. */
interface CommodityApi {
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun getCommodityList(@Body body: RequestBody?): BaseResponse<String?>?
}
