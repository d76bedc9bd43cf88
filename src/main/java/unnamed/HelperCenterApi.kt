package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.obbevex.main.main.bean.QjHelperQuestionBean
import io.reactivex.Observable

interface HelperCenterApi : BaseApi {
    fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>>
}
