/*
 * The source the typhoon page asks for track data: one Observable request built from a
 * caller-given URL and query parameters.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import java.util.Map;

import io.reactivex.Observable;

/** The typhoon page's data source. */
public interface TyphoonModel {
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String url, Map<String, String> params);
}
