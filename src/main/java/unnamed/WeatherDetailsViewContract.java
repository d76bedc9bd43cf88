/*
 * Implementations need to treat a null argument as no hours and not fail on it.
 */
package unnamed;

import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.List;

/** The view of a day's weather detail page: shows the day's 24 hours (null when none came). */
public interface WeatherDetailsViewContract {
    void show24HourData(List<QjHours72Bean.HoursEntity> hours);
}
