/*
 * A Retrofit interface with one POST that returns an RxJava Observable of a wrapped string result.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Sends a feedback (the JSON of a QjFeedBackBean); the path is hidden: "." is the domain's base URL. */
interface FeedbackApi {

    /**
     * The body is sent as given, so the caller builds the JSON; the Domain-Name header names which
     * base URL applies.
     */
    @POST(".")
    @Headers("Domain-Name: config")
    fun submitFeedback(@Body body: RequestBody): Observable<BaseResponse<String>>
}
