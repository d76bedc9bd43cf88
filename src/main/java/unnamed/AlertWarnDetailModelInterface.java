/*
 * One call returns an Observable of the wrapped weather group for the given city id, with language
 * passed through unchanged.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;

/** The warning detail page's data source: the weather group (with its warnings) of an area. */
public interface AlertWarnDetailModelInterface {
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityId, String language);
}
