/*
 * Declares Retrofit endpoints for user, weather, coupon and upgrade calls, and Retrofit generates
 * the implementation from these annotations. Each request carries a Domain-Name header naming
 * user, weather or upgrade. The suspend methods return a nullable BaseResponse with a string
 * payload. The two upgrade methods instead return RxJava Observables of BaseResponse2 with typed
 * beans, so callers either await or subscribe.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface RightsApi {

    /**
     * A relative URL of "." resolves to the base URL itself. Every such method therefore hits the
     * same path and differs only by HTTP method, header and parameters.
     */
    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun postUserUpdate(@Body body: RequestBody?): BaseResponse<String?>?

    // 用户权益
    @Headers(value = ["Domain-Name: user"])
    @GET(".")
    suspend fun getRights(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @GET(".")
    suspend fun getUserProfile(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun postUserLogout(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun postUserRefresh(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @GET(".")
    suspend fun getUserInfo(@Query("userId") userId: String?,@Query("openId") openId: String?,@Query("phone") phone: String?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun postUserData(@Body requestBody: RequestBody?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: user"])
    @POST(".")
    suspend fun postUserInfo(@Body requestBody: RequestBody?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: weather"])
    @GET(".")
    suspend fun getWeatherInfo(): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: weather"])
    @GET(".")
    suspend fun getWeatherList(): BaseResponse<String?>?

    // 根据 CouponId 获取Coupon接口
    @Headers(value = ["Domain-Name: weather"])
    @GET("/weatapi/coupon/getCoupon")
    suspend fun getCoupon(@Query("id") id: String?): BaseResponse<String?>?

    // 获取Coupon List接口
    @Headers(value = ["Domain-Name: weather"])
    @GET(".")
    suspend fun getCouponList(@Query("pageNum") pageNum: Int?,  @Query("pageSize") pageSize: Int?,  @Query("orderType") orderType: String?): BaseResponse<String?>?

    @Headers(value = ["Domain-Name: weather"])
    @GET(".")
    suspend fun getWeatherDetail(): BaseResponse<String?>?

    // 升级: 最新版本, 存储配置
    @Headers(value = ["Domain-Name: upgrade"])
    @POST(".")
    fun getLastVersion(@Body body: RequestBody): io.reactivex.Observable<BaseResponse2<com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity>>

    /**
     * Retrofit leaves out the appName query when it is null. getCoupon's path starts with a slash,
     * so Retrofit resolves it from the host root rather than from the base path.
     */
    @Headers(value = ["Domain-Name: upgrade"])
    @GET(".")
    fun getOssConfig(@Query("appName") appName: String?): io.reactivex.Observable<BaseResponse2<com.jalriria.osstoken.bean.OsOssBean>>


}
