/*
 * A Retrofit suspend call that sends a GET to the base path "." with a Domain-Name header of
 * weather_config, and answers with a nullable BaseResponse of a nullable String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** The red packet page's config request (path hidden). */
interface ConfigApi2 {

    @Headers(value = ["Domain-Name: weather_config"])
    @GET(".")
    suspend fun fetchConfig(): BaseResponse<String?>?
}
