/*
 * Two forms of the same GET with lon and lat queries, one returning an RxJava Observable and the
 * other a suspend function. Retrofit leaves out a query whose value is null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The area code (and region) of a located place, from its longitude and latitude.
 */
interface AreaCodeService {

    @Headers("Domain-Name: weather")
    @GET(".")
    fun getAreaCode(@Query("lon") lon: String?, @Query("lat") lat: String?): Observable<BaseResponse<String?>>

    @Headers("Domain-Name: weather")
    @GET(".")
    suspend fun fetchAreaCode(@Query("lon") lon: String?, @Query("lat") lat: String?): BaseResponse<String?>?
}
