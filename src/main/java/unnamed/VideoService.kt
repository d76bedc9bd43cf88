/*
 * A Retrofit service that posts a request body with a timestamp query parameter and returns the
 * raw response body as an RxJava Observable for the caller to parse.
 */
package unnamed

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The play address of a news video: the signed, encrypted video id as a JSON body (QjVideosModel, QjNewsInfoVideoPlayHolder). */
interface VideoService {

    @Headers("Domain-Name: weather")
    @POST(".")
    fun fetchVideoUrl(@Body body: RequestBody, @Query("timestamp") timestamp: Long): Observable<ResponseBody>
}
