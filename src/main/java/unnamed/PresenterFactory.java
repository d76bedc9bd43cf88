/*
 * Builds an air-quality presenter on each get. The model and the module's view go through the
 * constructor, and four shared services are then set on public fields. Every call yields a new
 * presenter and asks every provider again, so the providers decide whether those objects are
 * shared. create is the only way to build the factory, and it takes the providers in the order the
 * fields list them.
 */
package unnamed;

import android.app.Application;

import com.taldalin.weather.business.airquality.mvp.model.QjAirQutalityFragmentModel;
import com.taldalin.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the air quality presenter on its model and the module's page, with the app's error handler, application,
 * image loader and activity stack.
 */
public final class PresenterFactory implements Factory<QjAirQualityFragmentPresenter> {
    /**
     * Each field is a provider, not a value, so nothing is resolved until get runs.
     */
    private final Provider<QjAirQutalityFragmentModel> modelProvider;
    private final Provider<AirQualityModule> moduleProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader2> imageLoaderProvider;
    private final Provider<ActivityStackManager> appManagerProvider;

    private PresenterFactory(Provider<QjAirQutalityFragmentModel> modelProvider, Provider<AirQualityModule> moduleProvider,
                             Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                             Provider<ImageLoader2> imageLoaderProvider, Provider<ActivityStackManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.moduleProvider = moduleProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PresenterFactory create(Provider<QjAirQutalityFragmentModel> modelProvider, Provider<AirQualityModule> moduleProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                          Provider<ImageLoader2> imageLoaderProvider, Provider<ActivityStackManager> appManagerProvider) {
        return new PresenterFactory(modelProvider, moduleProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QjAirQualityFragmentPresenter get() {
        // The view is not injected directly. The module is fetched first, and its getView gives
        // the page the presenter talks to.
        QjAirQualityFragmentPresenter presenter = new QjAirQualityFragmentPresenter(modelProvider.get(), moduleProvider.get().getView());
        // These four fields are assigned after the constructor returns, so the presenter's
        // constructor sees them as null. Code that uses them has to run later.
        presenter.mErrorHandler = errorHandlerProvider.get();
        presenter.mApplication = applicationProvider.get();
        presenter.mImageLoader = imageLoaderProvider.get();
        presenter.mAppManager = appManagerProvider.get();
        return presenter;
    }
}
