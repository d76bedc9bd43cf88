/*
 * Fetches points of interest with a GET on the base URL itself (".") and three integer query
 * parameters. The header names the "weather" domain for the request.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * 景点 (POI) 接口: data 为景点列表的加密串
 */
interface PoiApi {
    @Headers("Domain-Name: weather")
    @GET(".")
    suspend fun getPois(
        @Query("maxlat") maxlat: Int,
        @Query("maxlon") maxlon: Int,
        @Query("minsize") minsize: Int
    ): BaseResponse<String>?
}
