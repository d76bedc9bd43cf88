/*
 * Declares one call that returns an RxJava Observable of a BaseResponse wrapping typhoon data,
 * from a key and a string map.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Observable;

import java.util.Map;

public interface TyphoonApi2 extends BaseApi {

    /**
     * 请求台风详情
     */
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String key,
                                          Map<String,String> map);
}
