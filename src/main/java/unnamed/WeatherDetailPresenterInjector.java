/*
 * Static setters that each assign one injected field of QjWeatherDetailPresenter by direct field
 * access. Nothing is checked, so a null argument is stored as it is, and a second call replaces
 * the earlier value.
 */
package unnamed;

import android.app.Application;

import com.taldalin.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the day detail presenter's injected members. */
public final class WeatherDetailPresenterInjector {
    private WeatherDetailPresenterInjector() {
    }

    /**
     * Each setter touches only its own field, so the order in which these setters are called does
     * not matter.
     */
    public static void injectErrorHandler(QjWeatherDetailPresenter presenter, RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(QjWeatherDetailPresenter presenter, Application application) {
        presenter.mApplication = application;
    }

    public static void injectAppManager(QjWeatherDetailPresenter presenter, AppManager appManager) {
        presenter.mAppManager = appManager;
    }

    public static void injectDataManager(QjWeatherDetailPresenter presenter, DataManager dataManager) {
        presenter.mDataManager = dataManager;
    }
}
