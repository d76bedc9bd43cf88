/*
 * Holds the home weather page's data side. The followed cities are read from local storage and
 * written back to it. The page's server requests are each returned as an RxJava Observable of a
 * BaseResponse, so the caller picks the threads and when to subscribe.
 */
package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.main.bean.QjWeatherBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/** The home weather page's model (MVP contract of QjWeatherHomePresenter): followed cities and their requests. */
public interface WeatherHomeModel {
    List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

    void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityEntities);

    Observable<BaseResponse<String>> getAreaCode(String lonLat, String type);

    Observable<BaseResponse<String>> uploadPositionCity(RequestBody body);

    Observable<BaseResponse<String>> requestHistoryToday();

    Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String cityid);

    /**
     * Takes the whole followed-city entity rather than a code, with the background list passed
     * beside it as one string.
     */
    Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(AttentionCityEntity areaCode, String backgroundList);
}
