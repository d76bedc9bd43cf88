/*
 * Declares one request: the life index list for keys, an area code and string coordinates,
 * returned as an Observable of BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

/** Model of the life index tab page: the life index list request. */
interface LifeIndexTabItem {
    fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>
}
