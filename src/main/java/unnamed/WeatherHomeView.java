/*
 * Lists what the home weather page shows for its presenter: realtime weather, the followed-city
 * list or an empty state, and the result of locating. It also removes either one city or a map of
 * cities, and getParentActivity gives the presenter an Activity to work with.
 */
package unnamed;

import android.app.Activity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;

import java.util.List;
import java.util.Map;

/** The home weather page's view (MVP contract of QjWeatherHomePresenter): what the presenter shows on it. */
public interface WeatherHomeView {
    Activity getParentActivity();

    void showRealTimeWeather(QjRealTimeWeatherBean realTimeWeather);

    void updateLocationSuccess(AttentionCityEntity locatedCity);

    void updateLocationFailure();

    void showEmptyState();

    void showWeatherList(List<AttentionCityEntity> cities);

    void showAttentionCities(List<AttentionCityEntity> cities);

    void removeAttentionCities(Map<String, AttentionCityEntity> removeAreaCodes);

    void removeAttentionCity(AttentionCityEntity city);
}
