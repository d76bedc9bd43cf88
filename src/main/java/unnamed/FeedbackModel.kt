/*
 * It extends Destroyable so its owner can release it; the single request returns an Observable of
 * the question list inside the common response wrapper.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.obbevex.main.main.bean.QjHelperQuestionBean
import io.reactivex.Observable

/** Model of the help-and-feedback page: the common questions from the server. */
interface FeedbackModel : Destroyable {
    fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>>
}
