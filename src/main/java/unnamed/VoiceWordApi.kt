/*
 * Retrofit interface: getVoiceWords is a suspending GET on the relative path "." that sends the
 * Domain-Name header and the type query; its answer may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** Words of the new voice page (QjVoiceModel.requestWord); the data is an encoded JSON list of QjVoiceWordEntity. */
interface VoiceWordApi {
    @GET(".")
    @Headers("Domain-Name: weather")
    suspend fun getVoiceWords(@Query("type") type: Int): BaseResponse<String>?
}
