/*
 * Builds the presenter graph for QjFortyFiveDaysActivity and injects the presenter into it. The
 * Builder collects a MainPresenter module and an AppComponent, and build() hands both to the
 * constructor, which wires every provider. Application-wide objects come from small factory
 * classes that query the parent AppComponent on each get(). The model, repository, view and
 * presenter providers are created from module factories and wrapped with ScopedProvider.provider.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.module.fortyfivedays.mvp.model.QjMainModel;
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQjMainComponent implements MainComponent {
    /**
     * Provider of the MainView supplied by the module through ThreadModule.
     */
    public ModelProvider<MainView> threadProvider;

    public ModelProvider<QjMainModel> modelProvider;

    public ModelProvider<MainModelContract> serviceProvider;

    public ModelProvider<Application> applicationProvider;

    public ModelProvider<ImageLoader2> imageLoaderProvider;

    public ModelProvider<QjMainPresenter> presenterProvider;

    public ModelProvider<RxErrorHandler> errorHandlerProvider;

    public ModelProvider<Gson> gsonProvider;

    public ModelProvider<ActivityStackManager> dataProvider;

    public ModelProvider<ServiceProvider> configProvider;

    public final DaggerQjMainComponent self = this;

    public DaggerQjMainComponent(MainPresenter module, AppComponent parentComponent) {
        initialize(module, parentComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QjFortyFiveDaysActivity fragment) {
        injectActivity(fragment);
    }

    /**
     * Order matters: each provider field is passed to a create call by its value at that moment,
     * so it must be assigned before any factory that depends on it, or null would be captured.
     */
    public final void initialize(MainPresenter module, AppComponent parentComponent) {
        this.configProvider = new ConfigProviderFactory(parentComponent);
        this.gsonProvider = new GsonProviderFactory(parentComponent);
        this.applicationProvider = new ApplicationProviderFactory(parentComponent);
        // The model depends on the service provider, Gson and Application taken from the parent
        // component.
        this.modelProvider = ScopedProvider.provider(MainModelModule.create(this.configProvider, this.gsonProvider, this.applicationProvider));
        this.serviceProvider = ScopedProvider.provider(MainRepositoryModule.create(module, this.modelProvider));
        this.threadProvider = ScopedProvider.provider(ThreadModule.create(module));
        this.errorHandlerProvider = new ErrorHandlerProviderFactory(parentComponent);
        this.imageLoaderProvider = new ImageLoaderProviderFactory(parentComponent);
        this.dataProvider = new DataProviderFactory(parentComponent);
        // The presenter combines the repository, view, error handler, Application, image loader
        // and activity stack manager.
        this.presenterProvider = ScopedProvider.provider(PresenterModule.create(this.serviceProvider, this.threadProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.dataProvider));
    }

    @CanIgnoreReturnValue
    public final QjFortyFiveDaysActivity injectActivity(QjFortyFiveDaysActivity instance) {
        // The presenter comes from presenterProvider when injection runs.
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        public MainPresenter appModule;

        public AppComponent componentDependencies;

        public Builder() {
        }

        public Builder setComponentDependencies(AppComponent appComponent) {
            this.componentDependencies = DaggerHelpers.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and the parent component must have been set through the setters; build
         * checks each with checkBuilderRequirement before constructing.
         */
        public MainComponent build() {
            DaggerHelpers.checkBuilderRequirement(this.appModule, MainPresenter.class);
            DaggerHelpers.checkBuilderRequirement(this.componentDependencies, AppComponent.class);
            return new DaggerQjMainComponent(this.appModule, this.componentDependencies);
        }

        public Builder setAppModule(MainPresenter appModule) {
            // The value passes through DaggerHelpers.checkNotNull before it is stored.
            this.appModule = DaggerHelpers.checkNotNull(appModule);
            return this;
        }
    }

    public static final class DataProviderFactory implements ModelProvider<ActivityStackManager> {
        public final AppComponent parentComponent;

        public DataProviderFactory(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ActivityStackManager get() {
            // Calls the parent component on every get() and checks the result with
            // checkNotNullFromComponent; the other factories below follow the same pattern.
            return DaggerHelpers.checkNotNullFromComponent(this.parentComponent.activityStackManager());
        }
    }

    public static final class ImageLoaderProviderFactory implements ModelProvider<ImageLoader2> {
        public final AppComponent parentComponent;

        public ImageLoaderProviderFactory(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ImageLoader2 get() {
            return DaggerHelpers.checkNotNullFromComponent(this.parentComponent.imageLoader());
        }
    }

    public static final class ErrorHandlerProviderFactory implements ModelProvider<RxErrorHandler> {
        public final AppComponent parentComponent;

        public ErrorHandlerProviderFactory(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public RxErrorHandler get() {
            return DaggerHelpers.checkNotNullFromComponent(this.parentComponent.rxErrorHandler());
        }
    }

    public static final class ApplicationProviderFactory implements ModelProvider<Application> {
        public final AppComponent parentComponent;

        public ApplicationProviderFactory(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public Application get() {
            return DaggerHelpers.checkNotNullFromComponent(this.parentComponent.application());
        }
    }

    public static final class GsonProviderFactory implements ModelProvider<Gson> {
        public final AppComponent parentComponent;

        public GsonProviderFactory(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public Gson get() {
            return DaggerHelpers.checkNotNullFromComponent(this.parentComponent.gson());
        }
    }

    public static final class ConfigProviderFactory implements ModelProvider<ServiceProvider> {
        public final AppComponent parentComponent;

        public ConfigProviderFactory(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ServiceProvider get() {
            return DaggerHelpers.checkNotNullFromComponent(this.parentComponent.serviceProvider());
        }
    }
}
