/*
 * Declares two suspend shop calls tagged with the user domain header, each answering String data
 * to parse; Retrofit drops a null zoneId query, so a null id sends none.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** Shop requests (paths hidden): the commodity list, and the luck-draw zones (all, or the one of a zone id). */
interface ShopApi {
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun getCommodityList(@Body body: RequestBody?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @GET(".")
    suspend fun getZone(@Query("zoneId") zoneId: Int?): BaseResponse<String?>?
}
