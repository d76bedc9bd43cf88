/*
 * Fills the Gson and Application fields of an existing QjLifeindexDetailModel. injectMembers
 * fetches a value from each stored provider on every call, Gson first, and assigns it through a
 * static setter. The setters can also be called directly.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.module.livinindex.model.QjLifeindexDetailModel;

public final class QjLifeindexDetailModelMembersInjector implements
        MembersInjector<QjLifeindexDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public QjLifeindexDetailModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(QjLifeindexDetailModel instance) {
    // Gson is fetched and assigned before the application, so if its provider throws, the
    // application field stays unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QjLifeindexDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QjLifeindexDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
