/*
 * Retrofit interface with one GET request whose parsed BaseResponse wrapping QjD45AllWeather is
 * emitted as an RxJava Observable, with a keys value and extra query parameters added to the URL.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FortyFiveDaysApi {

    /**
     * The relative path "." resolves to the base URL itself.
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    fun fetchAllWeather(@Query("keys") keys: String, @QueryMap paramsMap: Map<String, String>): Observable<BaseResponse<QjD45AllWeather>>
}
