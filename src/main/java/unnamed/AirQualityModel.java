/*
 * One call yields an Observable of the wrapped weather group; coordinates travel as strings, and
 * mod is passed through unchanged.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;

/** The air quality page's data source: the weather group (realtime AQI, hourly and daily AQI, stations, advice). */
public interface AirQualityModel {
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityCode, String lat, String lon, String mod);
}
