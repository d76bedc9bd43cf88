/*
 * Retrofit suspend POST endpoints, all with the header Domain-Name: user and the path "."; each
 * takes a nullable RequestBody and returns a BaseResponse whose data is a nullable string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Order requests (paths hidden): a commodity's detail, and submitting an order.
 */
interface PaymentApi {

    /**
     * The caller builds the body; Retrofit sends it as given and does not convert it.
     */
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun fetchCommodity(@Body body: RequestBody?): BaseResponse<String?>?

    /** The commodities (offers and their prices) of a commodity type. */
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun queryCommodity(@Body body: RequestBody?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun submitOrder(@Body body: RequestBody?): BaseResponse<String?>?

    /** Creates a pay order for a commodity price; the answer carries the pay channel's order data. */
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun submitPay(@Body body: RequestBody?): BaseResponse<String?>?
}
