/*
 * Builds a new QjAirQutalityFragmentModel on every get(), passing the service provider to its
 * constructor and then setting Gson and Application on its fields; create is the only way to
 * obtain the factory.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.taldalin.weather.business.airquality.mvp.model.QjAirQutalityFragmentModel;

/** Makes the air quality model on the app's service provider, with the app's Gson and application. */
public final class ModelProvidersFactory implements Factory<QjAirQutalityFragmentModel> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    private ModelProvidersFactory(Provider<ServiceProvider> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Stores the providers without calling them; nothing is built until get().
     */
    public static ModelProvidersFactory create(Provider<ServiceProvider> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModelProvidersFactory(serviceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public QjAirQutalityFragmentModel get() {
        // Each provider is asked on every call, so whether instances are shared depends on those
        // providers.
        QjAirQutalityFragmentModel model = new QjAirQutalityFragmentModel(serviceProvider.get());
        model.mGson = gsonProvider.get();
        model.mApplication = applicationProvider.get();
        return model;
    }
}
