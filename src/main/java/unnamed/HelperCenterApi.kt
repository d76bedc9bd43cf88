package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import io.reactivex.Observable

interface HelperCenterApi : BaseApi {
    fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean>>>
}
