/*
 * Contract for a loading view that also receives a list of weather-warning push entities.
 */
package unnamed;

import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.List;

public interface AlertWarnDetailViewInterface extends LoadingView {
    void setAlertWarnCollection(List<QjWarnWeatherPushEntity> qjWarnWeatherPushEntityList);

}
