/*
 * Same pattern as the other model factories, on the ModelProvider interface: create stores three
 * providers, and get() builds a new QjWeatherGraphicModel from the service provider, then sets its
 * Gson and Application fields.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.module.meteorogram.mvp.model.QjWeatherGraphicModel;

/**
 * Makes the weather graphic (rain map) model on the app's services, with its Gson and Application.
 */
public final class ModelProvider2 implements ModelProvider<QjWeatherGraphicModel> {
    private final ModelProvider<ServiceProvider> serviceProvider;
    private final ModelProvider<Gson> gsonProvider;
    private final ModelProvider<Application> applicationProvider;

    /**
     * Private, so instances come only from create.
     */
    private ModelProvider2(ModelProvider<ServiceProvider> serviceProvider, ModelProvider<Gson> gsonProvider,
                           ModelProvider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ModelProvider2 create(ModelProvider<ServiceProvider> serviceProvider, ModelProvider<Gson> gsonProvider,
                                        ModelProvider<Application> applicationProvider) {
        return new ModelProvider2(serviceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public QjWeatherGraphicModel get() {
        // Fields are filled after construction, so the model's constructor sees neither Gson nor
        // Application; each call makes a new model.
        QjWeatherGraphicModel model = new QjWeatherGraphicModel(serviceProvider.get());
        model.mGson = gsonProvider.get();
        model.mApplication = applicationProvider.get();
        return model;
    }
}
