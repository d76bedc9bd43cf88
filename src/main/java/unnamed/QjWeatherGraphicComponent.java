/*
 * Dependency graph for the weather graphic screen. The builder takes an AppComponent and the view,
 * and initialize wires providers that read app-wide services from that component. The model
 * provider is built from the service provider, Gson and Application. The presenter provider
 * combines the model, the view, the error handler, the Application, the image loader and the
 * activity stack manager, and both are wrapped in ScopedProvider. inject then hands the activity
 * its presenter from that provider.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.module.meteorogram.activity.QjWeatherGraphicActivity;
import com.module.meteorogram.mvp.model.QjWeatherGraphicModel;
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjWeatherGraphicComponent implements WeatherGraphicComponent {
    public final QjWeatherGraphicComponent self = this;
    public ModelProvider<ServiceProvider> ylProvider;
    public ModelProvider<Gson> gsonProvider;
    public ModelProvider<Application> applicationProvider;
    public ModelProvider<QjWeatherGraphicModel> modelProvider;
    /**
     * Holds the view passed to the constructor, wrapped as a provider.
     */
    public ModelProvider<WeatherDetailView> module;
    public ModelProvider<RxErrorHandler> errorHandlerProvider;
    public ModelProvider<ImageLoader2> imageLoaderProvider;
    public ModelProvider<ActivityStackManager> dataManagerProvider;
    /**
     * Read by injectActivity on each inject call.
     */
    public ModelProvider<QjWeatherGraphicPresenter> presenterProvider;

    public QjWeatherGraphicComponent(AppComponent appComponent, WeatherDetailView view) {
        initialize(appComponent, view);
    }

    public static WeatherGraphicComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. modelProvider needs the yl, gson and application providers, and
     * presenterProvider needs modelProvider plus the rest, so each must be assigned before it is
     * passed on.
     */
    public final void initialize(AppComponent appComponent, WeatherDetailView view) {
        this.ylProvider = new YlProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.modelProvider = ScopedProvider.of(ModelProvider2.create(
                ylProvider, gsonProvider, applicationProvider));
        // The view is taken as given; neither setView nor build checks it for null.
        this.module = InstanceHolder.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.dataManagerProvider = new DataManagerProvider(appComponent);
        this.presenterProvider = ScopedProvider.of(PresenterFactory2.create(
                modelProvider,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                dataManagerProvider));
    }

    @Override
    public void inject(QjWeatherGraphicActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    public final QjWeatherGraphicActivity injectActivity(QjWeatherGraphicActivity instance) {
        // Each call asks presenterProvider for the presenter and sets it on the activity through
        // PresenterInjector; the activity is returned for chaining.
        PresenterInjector.injectPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the AppComponent and the view before build creates the component.
     */
    public static final class Builder implements WeatherGraphicComponent.Builder {
        public WeatherDetailView module;
        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder setView(WeatherDetailView view) {
            this.module = view;
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // The argument goes through DaggerHelpers.requireNonNullValue before it is kept.
            this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
            return this;
        }

        @Override
        public WeatherGraphicComponent build() {
            // Only appComponent is checked. module is passed on as set, which is null if setView
            // was never called.
            DaggerHelpers.checkSet(this.appComponent, AppComponent.class);

            return new QjWeatherGraphicComponent(this.appComponent, this.module);
        }
    }

    /**
     * Each of the six nested providers keeps the AppComponent and, on every get(), reads one
     * accessor from it through DaggerHelpers.requireNonNullComponent without storing the result.
     */
    public static final class YlProvider implements ModelProvider<ServiceProvider> {
        public final AppComponent component;

        public YlProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ServiceProvider get() {
            return DaggerHelpers.requireNonNullComponent(component.serviceProvider());
        }
    }

    public static final class GsonProvider implements ModelProvider<Gson> {
        public final AppComponent component;

        public GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return DaggerHelpers.requireNonNullComponent(component.gson());
        }
    }

    /**
     * Shared by both modelProvider and presenterProvider.
     */
    public static final class ApplicationProvider implements ModelProvider<Application> {
        public final AppComponent component;

        public ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return DaggerHelpers.requireNonNullComponent(component.application());
        }
    }

    /**
     * Feeds the presenter only.
     */
    public static final class ErrorHandlerProvider implements ModelProvider<RxErrorHandler> {
        public final AppComponent component;

        public ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return DaggerHelpers.requireNonNullComponent(component.rxErrorHandler());
        }
    }

    public static final class ImageLoaderProvider implements ModelProvider<ImageLoader2> {
        public final AppComponent component;

        public ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader2 get() {
            return DaggerHelpers.requireNonNullComponent(component.imageLoader());
        }
    }

    /**
     * Supplies component.activityStackManager() to the presenter.
     */
    public static final class DataManagerProvider implements ModelProvider<ActivityStackManager> {
        public final AppComponent component;

        public DataManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ActivityStackManager get() {
            return DaggerHelpers.requireNonNullComponent(component.activityStackManager());
        }
    }
}
