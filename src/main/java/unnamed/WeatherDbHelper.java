/*
 * update finds the followed-city row through CityDbManager using the realtime bean's areaCode,
 * sets fields on that row, and saves it through QjDBSubDelegateService.
 */
package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;

/**
 * Writes a city's realtime weather (sky condition, sunrise and sunset) into its followed-city row,
 * which the city list shows.
 */
public final class WeatherDbHelper {
    private static final WeatherDbHelper INSTANCE = new WeatherDbHelper();

    private WeatherDbHelper() {
    }

    public static WeatherDbHelper getInstance() {
        return INSTANCE;
    }

    public void update(QjRealTimeWeatherBean realTime) {
        if (realTime == null) {
            return;
        }
        AttentionCityEntity city = CityDbManager.getInstance().getAttentionCity(realTime.areaCode);
        if (city == null) {
            // If there is no row for the area, nothing is written.
            return;
        }
        // The sky condition is always overwritten, even with null. Sunrise and sunset are written
        // only when present, so the older times stay otherwise.
        city.setSkyCondition(realTime.skycon);
        if (realTime.getSunrise() != null) {
            city.setSunRiseTime(realTime.getSunrise());
        }
        if (realTime.getSunset() != null) {
            city.setSunSetTime(realTime.getSunset());
        }
        try {
            // A failed save is printed and swallowed; the caller is not told.
            QjDBSubDelegateService.getInstance().updateCity(city);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
