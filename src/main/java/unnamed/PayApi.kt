/*
 * Retrofit suspend endpoints, all sending the header Domain-Name: user and the path "."; each
 * returns a BaseResponse whose data is a nullable raw string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Pay centre requests (paths hidden like the app's other APIs): the pay centre's commodities, the
 * user's coupons, first coupons, pay info.
 */
interface PayApi {

    /**
     * Every request here shares this header, so all four resolve to the same host setting.
     */
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun fetchCenter(@Body body: RequestBody?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @GET(".")
    suspend fun queryCoupons(@Query("type") type: String?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun initCoupon(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @GET(".")
    suspend fun getPayInfo(@Query("type") type: String?): BaseResponse<String?>?
}
