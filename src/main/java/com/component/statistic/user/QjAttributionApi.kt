/*
 * A suspending Retrofit POST that sends a RequestBody built by the caller and returns the parsed
 * BaseResponse, or null; it has to be called from a coroutine.
 */
package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Install-attribution report (path hidden: "." is the domain's base URL, which the Domain-Name routing sets). */
interface QjAttributionApi {
    @POST(".")
    @Headers("Domain-Name: user")
    suspend fun attribute(@Body body: RequestBody): BaseResponse<Any>?
}
