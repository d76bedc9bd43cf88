/*
 * A Retrofit interface with three GET requests. Each one targets "." and so goes to the base URL
 * itself, and each carries a Domain-Name header naming weather or news. getNewsList suspends and
 * returns the response directly, while the other two return Flowables that run when subscribed.
 * Retrofit leaves out a query parameter whose value is null, so null ids and codes drop out of the
 * URL, while the Int parameters are always sent.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.weathernews.bean.QjHotInforItemBean
import com.module.weathernews.bean.QjNewsTabChannelBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * News requests (paths hidden): the news list of the voice play page, the hot news of a channel, the channels (in a
 * domain of their own: as a weather request without parameters they could not be told apart).
 */
interface NewsApi {
    @Headers("Domain-Name: weather")
    @GET(".")
    suspend fun getNewsList(
        @Query("userId") userId: String?,
        @Query("channelId") channelId: String?,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaCode") areaCode: String?,
        @Query("source") source: Int
    ): BaseResponse<List<QjInfoItemBean>>

    @Headers("Domain-Name: weather")
    @GET(".")
    fun queryInformationList(
        @Query("channelId") channelId: String?,
        @Query("areaCode") cityCode: String?,
        @Query("flag") flag: Int,
        @Query("startIndex") startIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lastInfoId") lastInfoId: String?,
        @Query("cityStatus") cityStatus: Int
    ): Flowable<BaseResponse<List<QjHotInforItemBean>>>

    @Headers("Domain-Name: news")
    @GET(".")
    fun queryChannels(): Flowable<BaseResponse<List<QjNewsTabChannelBean>>>
}
