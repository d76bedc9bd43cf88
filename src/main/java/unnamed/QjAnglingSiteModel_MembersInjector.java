/*
 * Field injectors for QjAnglingSiteModel. Each static method writes one dependency, either the
 * Application or the Gson, straight into the model's field.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel;

public final class QjAnglingSiteModel_MembersInjector implements ModelInjector<QjAnglingSiteModel> {

    public static void injectApplication(QjAnglingSiteModel instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectGson(QjAnglingSiteModel instance, Gson gson) {
        instance.mGson = gson;
    }
}
