/*
 * Network API that returns the raw response body for a video id.
 */
package unnamed

import io.reactivex.Observable
import okhttp3.ResponseBody

interface VideoApi: BaseApi {

    fun getVideoUrl(videoId: String?):  Observable<ResponseBody>
}
