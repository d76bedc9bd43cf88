/*
 * Produces a rain-map presenter on each get call. The model and view come from their own
 * providers, and four services are set on public fields afterwards. It implements ModelProvider,
 * the interface its inputs use, so it can stand wherever a ModelProvider of this presenter is
 * expected. Each call resolves all six providers afresh.
 */
package unnamed;

import android.app.Application;

import com.module.meteorogram.mvp.model.QjWeatherGraphicModel;
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the weather graphic (rain map) presenter on its model and view, with the app's error handler, application,
 * image loader and activity stack.
 */
public final class PresenterFactory2 implements ModelProvider<QjWeatherGraphicPresenter> {
    /**
     * The providers are stored unresolved; get is what first pulls the model, view and services.
     */
    private final ModelProvider<QjWeatherGraphicModel> modelProvider;
    private final ModelProvider<WeatherDetailView> viewProvider;
    private final ModelProvider<RxErrorHandler> errorHandlerProvider;
    private final ModelProvider<Application> applicationProvider;
    private final ModelProvider<ImageLoader2> imageLoaderProvider;
    private final ModelProvider<ActivityStackManager> appManagerProvider;

    private PresenterFactory2(ModelProvider<QjWeatherGraphicModel> modelProvider, ModelProvider<WeatherDetailView> viewProvider,
                              ModelProvider<RxErrorHandler> errorHandlerProvider, ModelProvider<Application> applicationProvider,
                              ModelProvider<ImageLoader2> imageLoaderProvider, ModelProvider<ActivityStackManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PresenterFactory2 create(ModelProvider<QjWeatherGraphicModel> modelProvider, ModelProvider<WeatherDetailView> viewProvider,
                                           ModelProvider<RxErrorHandler> errorHandlerProvider, ModelProvider<Application> applicationProvider,
                                           ModelProvider<ImageLoader2> imageLoaderProvider, ModelProvider<ActivityStackManager> appManagerProvider) {
        return new PresenterFactory2(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QjWeatherGraphicPresenter get() {
        // Unlike the air-quality factory, this takes the view straight from its provider rather
        // than through a module's getView.
        QjWeatherGraphicPresenter presenter = new QjWeatherGraphicPresenter(modelProvider.get(), viewProvider.get());
        // Set after construction, so these fields are still null inside the presenter's
        // constructor. Only later calls can rely on them.
        presenter.mErrorHandler = errorHandlerProvider.get();
        presenter.mApplication = applicationProvider.get();
        presenter.mImageLoader = imageLoaderProvider.get();
        presenter.mAppManager = appManagerProvider.get();
        return presenter;
    }
}
