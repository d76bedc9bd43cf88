/*
 * Injection helpers that assign an Application and a Gson instance directly to fields of the
 * weather detail model. Each static method sets one field and does nothing else.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.taldalin.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;

public final class WeatherDetailModelInjector implements Injector<QjWeatherDetailModel> {

    public static void injectApplication(QjWeatherDetailModel modelarg, Application applicationarg) {
        modelarg.mApplication = applicationarg;
    }

    public static void injectGson(QjWeatherDetailModel modelarg, Gson gsonarg) {
        modelarg.mGson = gsonarg;
    }

}
