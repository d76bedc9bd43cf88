/*
 * Same arguments and result type as WeatherDetailApiService.requestOneDay24HourData, so an
 * implementation can pass them straight to that request.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;

/** The model of a day's weather detail page: the 24 hours of one day of an area. */
public interface WeatherDetailsModelContract {
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String cityCode, String days);
}
