/*
 * Creates a day-detail presenter each time get is called. It resolves the model and takes the view
 * from the fragment module. It then sets the error handler, application, image loader and activity
 * stack on public fields. The factory holds only providers, so nothing is resolved until get runs,
 * and create is its single public entry.
 */
package unnamed;

import android.app.Application;

import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the day detail presenter on its model and the module's page, with the app's error handler, application,
 * image loader and activity stack.
 */
public final class PresenterModule2 implements Factory<QjWeatherdetailsPresenter> {
    private final Provider<QjWeatherdetailsModel> modelProvider;
    private final Provider<FragmentModule> moduleProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader2> imageLoaderProvider;
    private final Provider<ActivityStackManager> appManagerProvider;

    private PresenterModule2(Provider<QjWeatherdetailsModel> modelProvider, Provider<FragmentModule> moduleProvider,
                             Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                             Provider<ImageLoader2> imageLoaderProvider, Provider<ActivityStackManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.moduleProvider = moduleProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The six providers pass to the private constructor in the order the fields list them.
     */
    public static PresenterModule2 create(Provider<QjWeatherdetailsModel> modelProvider, Provider<FragmentModule> moduleProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                          Provider<ImageLoader2> imageLoaderProvider, Provider<ActivityStackManager> appManagerProvider) {
        return new PresenterModule2(modelProvider, moduleProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QjWeatherdetailsPresenter get() {
        // The module's getView result is cast to WeatherDetailsViewContract. A view that does not
        // implement it fails here with ClassCastException when get runs, not when the factory is
        // created.
        QjWeatherdetailsPresenter presenter = new QjWeatherdetailsPresenter(modelProvider.get(),
                (WeatherDetailsViewContract) moduleProvider.get().getView());
        // Assigned only after the constructor has run, so the constructor finds these fields null.
        // Each presenter gets its own assignment from the providers.
        presenter.mErrorHandler = errorHandlerProvider.get();
        presenter.mApplication = applicationProvider.get();
        presenter.mImageLoader = imageLoaderProvider.get();
        presenter.mAppManager = appManagerProvider.get();
        return presenter;
    }
}
