/*
 * Both requests go to the base URL named feedback by the Domain-Name header. Both wrap nullable
 * lists of nullable items in BaseResponse, so callers must allow a null list and null entries.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The user's feedbacks and their replies (paths are hidden: "." is the domain's base URL). */
interface FeedbackService {
    @GET(".")
    @Headers("Domain-Name: feedback")
    fun getFeedbackList(): Observable<BaseResponse<List<QjFeedbackListBean?>?>>

    /**
     * parentId is sent as a query parameter and picks which feedback's details come back.
     */
    @GET(".")
    @Headers("Domain-Name: feedback")
    fun getFeedbackDetail(@Query("parentId") parentId: Int): Observable<BaseResponse<List<QjFeedbackDetailBean?>?>>
}
