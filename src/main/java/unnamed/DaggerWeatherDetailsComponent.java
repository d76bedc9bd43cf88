/*
 * Builds the dependency graph that supplies a presenter to QjWeatherDetailsFragment. The Builder
 * must get both an AppComponent and a FragmentModule before build, and the constructor then runs
 * initialize to wire the providers. Each small provider class forwards get() to one AppComponent
 * accessor. The model and presenter providers are wrapped in DoubleCheck, so one component creates
 * each of them once. inject hands that presenter to the fragment.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWeatherDetailsComponent implements AppComponent2 {
    public final DaggerWeatherDetailsComponent self = this;
    public Provider<ServiceProvider> apiServiceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application>applicationProvider;
    public Provider<QjWeatherdetailsModel> modelProvider;
    public Provider<FragmentModule> fragmentModuleProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader2> imageLoaderProvider;
    public Provider<ActivityStackManager> cacheManagerProvider;
    public Provider<QjWeatherdetailsPresenter> presenterProvider;

    public static final class Builder implements AppComponent2.AppComponentBuilder {
        public FragmentModule fragmentModule;
        public AppComponent dependencies;
        @Override
        public Builder appComponent(AppComponent appComponent){this.dependencies= DaggerHelpers.requireNonNullValue(appComponent); return this;}
        @Override
        public AppComponent2 build() {
            // build requires both inputs to be set. If either setter was skipped, build fails here
            // and no component is made.
            DaggerHelpers.checkSet(fragmentModule, FragmentModule.class);
            DaggerHelpers.checkSet(dependencies, AppComponent.class);
            return new DaggerWeatherDetailsComponent(dependencies, fragmentModule);
        }
        @Override
        public Builder fragmentModule(FragmentModule module) {
            this.fragmentModule= DaggerHelpers.requireNonNullValue(module);
            return this;
        }
    }
    public static AppComponent2.AppComponentBuilder builder() {
        return new Builder();
    }
    @Override
    public void inject(QjWeatherDetailsFragment qjWeatherdetailsFragment){
        injectFragment(qjWeatherdetailsFragment);
    }

    /**
     * Order matters: the model provider is made from the api service, gson and application
     * providers, so those must exist first. The presenter provider then needs the model provider
     * together with the module, error handler, image loader and stack manager providers.
     */
    public final void initialize(final AppComponent appComponentParam, final FragmentModule fragmentModuleParam) {
        apiServiceProvider = new ApiServiceProvider(appComponentParam);
        gsonProvider = new GsonProvider(appComponentParam);
        applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck memoizes the factory, so every get() on this component returns the same
        // model.
        modelProvider = DoubleCheck.provider(ModelModule.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Wraps the given module instance so that it can be passed where a Provider is expected.
        this.fragmentModuleProvider = InstanceFactory.create(fragmentModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
        this.presenterProvider = DoubleCheck.provider(PresenterModule2.create(modelProvider, fragmentModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheManagerProvider));
    }

    @CanIgnoreReturnValue
    public final QjWeatherDetailsFragment injectFragment(QjWeatherDetailsFragment instance) {
        // Because presenterProvider is a DoubleCheck, every fragment injected by this component
        // receives the same presenter instance.
        FragmentInjection.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
    public DaggerWeatherDetailsComponent(AppComponent appComponentParam, FragmentModule fragmentModuleParam) {
        initialize(appComponentParam, fragmentModuleParam);
    }

    /**
     * Calls deps.serviceProvider() on each get() without caching and passes the result through
     * requireNonNullComponent. The sibling provider classes below follow the same pattern for
     * their own accessors.
     */
    public static final class ApiServiceProvider implements Provider<ServiceProvider> {
        public final AppComponent deps;
        public ApiServiceProvider(final AppComponent appComponentParam){this.deps = appComponentParam;}
        @Override
        public ServiceProvider get(){return DaggerHelpers.requireNonNullComponent(deps.serviceProvider());}
    }


    public static final class GsonProvider implements Provider<Gson> {
        public final AppComponent deps;
        public GsonProvider(final AppComponent deps){this.deps = deps;}
        @Override
        public Gson get() {return DaggerHelpers.requireNonNullComponent(deps.gson());}
    }


    public static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent deps;
        public ErrorHandlerProvider(final AppComponent deps){this.deps = deps;}
        @Override
        public RxErrorHandler get(){return DaggerHelpers.requireNonNullComponent(deps.errorHandler());}
    }


    public static final class ApplicationProvider implements Provider<Application> {
        public final AppComponent deps;
        public ApplicationProvider(final AppComponent appComponentParam){this.deps = appComponentParam;}
        @Override
        public Application get(){return DaggerHelpers.requireNonNullComponent(deps.application());}
    }

    /**
     * Despite its name, this provider supplies the ActivityStackManager from
     * deps.activityStackManager().
     */
    public static final class CacheManagerProvider implements Provider<ActivityStackManager> {
        public final AppComponent deps;
        public CacheManagerProvider(final AppComponent deps){this.deps = deps;}
        @Override
        public ActivityStackManager get() {return DaggerHelpers.requireNonNullComponent(deps.activityStackManager());}
    }

    public static final class ImageLoaderProvider implements Provider<ImageLoader2> {
        public final AppComponent deps;
        public ImageLoaderProvider(final AppComponent deps){this.deps = deps;}
        @Override
        public ImageLoader2 get(){return DaggerHelpers.requireNonNullComponent(deps.imageLoader());}
    }
}
