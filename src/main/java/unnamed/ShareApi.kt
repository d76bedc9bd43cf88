/*
 * Fetches the share content as a suspend call tagged with the share domain header; its String data
 * is decoded by the caller, and the response itself may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** The share page's slogans and pictures (data: DataDecoder text of a QjShareResponse); the path is hidden. */
interface ShareApi {
    @GET(".")
    @Headers("Domain-Name: share")
    suspend fun getShareContent(): BaseResponse<String>?
}
