/*
 * Retrofit service that fetches an OSS token with a GET to the base URL, sending appCode as a
 * query parameter.
 */
package unnamed

import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.http.base.OsBaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface OssTokenApi {

    @Headers("Domain-Name: request_token")
    @GET(".")
    fun requestOssToken(@Query("appCode") appCode: String): Observable<OsBaseResponse<OsOssBean?>>
}
