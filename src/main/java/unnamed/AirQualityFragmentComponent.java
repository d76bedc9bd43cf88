/*
 * Wires the air quality fragment's presenter by hand, in the manner of a Dagger component. The
 * Builder collects an AppComponent and an AirQualityModule, the constructor runs initialize, and
 * inject hands the fragment a presenter. initialize wraps each AppComponent accessor in a small
 * Provider class and feeds the data repository, Gson and application into the model factory. It
 * then feeds that model, the module, the error handler, the application, the image loader and the
 * activity stack manager into the presenter factory. Both factories are wrapped with
 * DoubleCheck.provider.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.taldalin.weather.business.airquality.mvp.model.QjAirQutalityFragmentModel;
import com.taldalin.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.taldalin.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityFragmentComponent implements AirQualityComponent {

  /**
   * Holds this instance and is set in the constructor before initialize runs.
   */
  public final AirQualityFragmentComponent self;

  public Provider<QjAirQutalityFragmentModel> modelProvider;

  public Provider<AirQualityModule> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<ActivityStackManager> appManagerProvider;

  public Provider<QjAirQualityFragmentPresenter> presenterProvider;

  public Provider<ServiceProvider> dataRepositoryProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Entry point for building the component; the app component and the module must both be set
   * before build.
   */
  public static AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * initialize has to run here because every Provider field stays null until it does.
   */
  public AirQualityFragmentComponent(AppComponent appComponent, AirQualityModule module) {
    this.self = this;
    initialize(appComponent, module);
  }

  @Override
  public void inject(QjAirQualityFragment qjAirQualityFragment) {
    injectQjAirQualityFragment(qjAirQualityFragment);
  }

  /**
   * Order matters: the three AppComponent adapters and modelProvider are assigned before
   * presenterProvider is built, because the factories receive the Provider objects themselves, not
   * values.
   */
  public final void initialize(final AppComponent appComponent, final AirQualityModule module) {
    this.dataRepositoryProvider = new DataRepositoryProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ModelProvidersFactory.create(dataRepositoryProvider, gsonProvider, applicationProvider));
    // The module is wrapped as a Provider so the presenter factory can take it like its other
    // inputs.
    this.moduleProvider = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @CanIgnoreReturnValue
  public final QjAirQualityFragment injectQjAirQualityFragment(QjAirQualityFragment instance) {
    // The presenter is fetched from presenterProvider on each inject call and written into the
    // fragment by FragmentInjection.
    FragmentInjection.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; each setter returns the builder for chaining and stores its value
   * only after requireNonNullValue has checked it.
   */
  public static final class Builder implements AppComponentBuilder {

    public AirQualityModule airQualityModule;

    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
      return this;
    }

    @Override
    public AirQualityComponent build() {
      // build fails through checkSet when either input was never set, and the module is checked
      // first.
      DaggerHelpers.checkSet(airQualityModule, AirQualityModule.class);
      DaggerHelpers.checkSet(appComponent, AppComponent.class);
      return new AirQualityFragmentComponent(appComponent, airQualityModule);
    }

    @Override
    public Builder airQualityModule(
        AirQualityModule airQualityModule) {
      this.airQualityModule = DaggerHelpers.requireNonNullValue(airQualityModule);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls its accessor on every get, passing the result
   * through requireNonNullComponent, so nothing is read from the AppComponent until a provider is
   * asked.
   */
  public static final class DataRepositoryProvider implements Provider<ServiceProvider> {
    public final AppComponent appComponent;

    public DataRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceProvider get() {
      return DaggerHelpers.requireNonNullComponent(appComponent.serviceProvider());
    }
  }

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return DaggerHelpers.requireNonNullComponent(appComponent.gson());
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return DaggerHelpers.requireNonNullComponent(appComponent.application());
    }
  }

  public static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return DaggerHelpers.requireNonNullComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return DaggerHelpers.requireNonNullComponent(appComponent.imageLoader());
    }
  }

  public static final class AppManagerProvider implements Provider<ActivityStackManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityStackManager get() {
      return DaggerHelpers.requireNonNullComponent(appComponent.appManager());
    }
  }
}
