/*
 * Declares a Retrofit GET on the base path tagged with a Domain-Name header of config, returning
 * QjHelperQuestionBean items in a BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.obbevex.main.main.bean.QjHelperQuestionBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers

interface HelperCenterApi : BaseApi {
    @GET(".")
    @Headers("Domain-Name: config")
    fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>>
}
