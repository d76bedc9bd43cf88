/*
 * A Retrofit interface: the path "." resolves to the base URL itself, keys is sent as the "keys"
 * query parameter, and every map entry is appended as a further query parameter.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The angling sites request of the angling page (QjAnglingSiteModel): the sites near the user, by the user's parameters. */
interface AnglingSiteService {
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    fun getAnglingSiteData(@Query("keys") keys: String, @QueryMap params: Map<String, String?>): Observable<BaseResponse<QjAnglingSiteBean>>
}
