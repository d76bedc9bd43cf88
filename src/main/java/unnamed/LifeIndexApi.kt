/*
 * Retrofit endpoints for life index data: the index list for an area and its coordinates, the
 * detail of one index, and fish forecast details. All of them target the weather-mock domain and
 * return RxJava Observables.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each call sends a GET to the domain's base path, with every argument passed as a query
 * parameter. getFishInfo also adds each map entry as an extra query.
 */
interface LifeIndexApi {
    /**
     * 获取生活指数列表
     */

    @GET(".")
    @Headers("Domain-Name: weather-mock")
    fun getLifeIndexListApi(
        @Query("keys") keys: String,
        @Query("areaCode") areaCode: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>>


    /**
     * 获取生活指数详情
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    fun getLifeIndexDetail(@Query("areaCode") areaCode: String, @Query("livingCode") livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>>


    // 获取鱼情预测详情
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    fun getFishInfo(@Query("keys") keys: String, @QueryMap params: Map<String, String>): Observable<BaseResponse<FishInfoBean>>
}
