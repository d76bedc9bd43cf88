/*
 * Declares a request that fetches angling-site data for a path and parameter map as an RxJava
 * Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean

import io.reactivex.Observable

interface AnglingSiteApi:BaseApi {

    fun getAnglingSiteData(path: String, params: Map<String, String?>): Observable<BaseResponse<QjAnglingSiteBean>>

}
