/*
 * Every member but showMessage must be implemented; showMessage defaults to doing nothing, so
 * messages are dropped unless a page overrides it.
 */
package unnamed;

import android.app.Activity;

import com.taldalin.weather.business.airquality.bean.QjAirQualityCollection;

/** The air quality page as its presenter sees it. */
public interface AirQualityView {
    Activity getActivity();

    void showLoading();

    void hideLoading();

    /**
     * Shows the air quality data: type is the load kind (2 = user refresh), success whether it came from the
     * server, isAd/isFromCache/isRefresh as the presenter passes them.
     */
    void setAirQualityCollection(QjAirQualityCollection collection, int type, boolean success, boolean isAd,
                                 boolean isFromCache, boolean isRefresh);

    default void showMessage(String message) {
    }
}
