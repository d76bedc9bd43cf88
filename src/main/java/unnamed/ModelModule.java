/*
 * Factory holding three providers that builds a new QjWeatherdetailsModel on each get(): the
 * service provider goes to the constructor, then Gson and Application are set on its fields. The
 * private constructor leaves create as the only way in.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;

/** Makes the day detail model on the app's service provider, with the app's Gson and application. */
public final class ModelModule implements Factory<QjWeatherdetailsModel> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    private ModelModule(Provider<ServiceProvider> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ModelModule create(Provider<ServiceProvider> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModelModule(serviceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public QjWeatherdetailsModel get() {
        // Every get() asks each provider again, so the model shares whatever instances those
        // providers hand out.
        QjWeatherdetailsModel model = new QjWeatherdetailsModel(serviceProvider.get());
        model.mGson = gsonProvider.get();
        model.mApplication = applicationProvider.get();
        return model;
    }
}
