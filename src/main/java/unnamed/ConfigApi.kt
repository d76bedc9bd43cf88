package unnamed

import com.comm.ads.config.response.OsBaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 配置相关接口
 */
interface ConfigApi {

    /**
     * 获取广告联盟配置信息
     *
     * @param adsenseId 广告位类型
     */
    @GET(".")
    @Headers("Domain-Name: weather_config")
    fun getAdsenseConfig(@Query("adsenseType") adsenseId: Int?): Observable<OsBaseResponse<String>>?


    @GET(".")
    @Headers("Domain-Name: weather_config")
    fun getAdsenseConfigByType(@Query("adsenseType") adsenseId: String): Observable<OsBaseResponse<String>>


    /**
     * 埋点信息
     */
    @POST(".")
    @Headers("Domain-Name: weather_config")
    fun postConfig(@Body params: RequestBody): Observable<OsBaseResponse<String?>?>?


    /**
     * 举报
     */
    @POST(".")
    @Headers("Domain-Name: weather_config")
    fun postReport(@Body params: RequestBody): Observable<OsBaseResponse<String>>?

    @POST(".")
    @Headers("Domain-Name: weather_config")
    fun postContentStatus(@Query("contentId") contentId: String): Observable<OsBaseResponse<String?>?>?

}

/** The comment provider calls this API by that name ([CommentManager]). */
typealias CommentApi = ConfigApi
