/*
 * Builds a QjWeatherDetailPresenter from six providers. Each get() call creates a new presenter
 * from the current model and view, then injects the error handler, application, app manager and
 * data manager through WeatherDetailPresenterInjector, in that order. Each provider's get() is
 * called exactly once per presenter, so whether those dependencies are shared or fresh depends on
 * the providers.
 */
package unnamed;

import android.app.Application;

import com.taldalin.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenterFactory implements InjectFactory<QjWeatherDetailPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<AppManager> appManagerProvider;
    public final Provider<DataManager> cacheProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<IWeatherDetailModel> weatherModelProvider;
    public final Provider<WeatherDetailView2> weatherViewProvider;

    public WeatherDetailPresenterFactory(Provider<IWeatherDetailModel> weatherModelProvider, Provider<WeatherDetailView2> weatherViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<DataManager> cacheProvider) {
        this.weatherModelProvider = weatherModelProvider;
        this.weatherViewProvider = weatherViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Static creation path, equivalent to the constructor; the providers are stored in the same
     * order they are given.
     */
    public static WeatherDetailPresenterFactory create(Provider<IWeatherDetailModel> weatherModelProvider, Provider<WeatherDetailView2> weatherViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<DataManager> cacheProvider) {
        return new WeatherDetailPresenterFactory(weatherModelProvider, weatherViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, cacheProvider);
    }

    /**
     * Constructs a presenter without running any of the four injections, so a caller using this
     * directly must perform them itself.
     */
    public static QjWeatherDetailPresenter newInstance(IWeatherDetailModel iWeatherDetailModel, WeatherDetailView2 weatherDetailView2) {
        return new QjWeatherDetailPresenter(iWeatherDetailModel, weatherDetailView2);
    }

    @Override
    public QjWeatherDetailPresenter get() {
        // The constructor needs the model and view first; the remaining dependencies are set
        // afterwards through the injector.
        QjWeatherDetailPresenter presenter = newInstance(this.weatherModelProvider.get(), this.weatherViewProvider.get());
        WeatherDetailPresenterInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        WeatherDetailPresenterInjector.injectApplication(presenter, this.applicationProvider.get());
        WeatherDetailPresenterInjector.injectAppManager(presenter, this.appManagerProvider.get());
        WeatherDetailPresenterInjector.injectDataManager(presenter, this.cacheProvider.get());
        return presenter;
    }
}
