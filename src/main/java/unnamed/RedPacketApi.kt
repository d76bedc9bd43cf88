/*
 * Three suspend Retrofit calls, each addressed to "." so it resolves to the base URL, and each
 * sent with the redpacket Domain-Name header. Only receiveRedPacket sends a body. bindPhone adds
 * phone as a query parameter, which Retrofit leaves out when it is null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** Red packet requests of the red packet server (paths hidden like the app's other APIs): the packet, receiving it, binding a phone. */
interface RedPacketApi {

    @Headers(value = ["Domain-Name: redpacket"])
    @GET(".")
    suspend fun fetchRedPacket(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: redpacket"])
    @POST(".")
    suspend fun receiveRedPacket(@Body body: RequestBody?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: redpacket"])
    @GET(".")
    suspend fun bindPhone(@Query("phone") phone: String?): BaseResponse<String?>?
}
