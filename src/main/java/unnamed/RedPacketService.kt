/*
 * Two suspend POSTs share the redpacket Domain-Name header and the "." path, which resolves to the
 * base URL. Both take a request body and differ only in name, so only the body's content can tell
 * the two calls apart.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The red packet requests of the home card's receiving chain (RedPacketRequester, RedPacketReceiveTask), on the red
 * packet server like RedPacketApi: the packet, and receiving it (its name in the first commit: fetchCurrentWeather).
 */
interface RedPacketService {
    @Headers(value = ["Domain-Name: redpacket"])
    @POST(".")
    suspend fun fetchRedPacket(@Body body: RequestBody?): BaseResponse<String>?

    @Headers(value = ["Domain-Name: redpacket"])
    @POST(".")
    suspend fun fetchCurrentWeather(@Body body: RequestBody?): BaseResponse<String>?
}
