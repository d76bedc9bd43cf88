package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.module.livinindex.model.QjLifeindexDetailModel;

public final class QjLifeindexDetailModelMembersInjector implements
        MembersInjector<QjLifeindexDetailModel> {
  public QjLifeindexDetailModelMembersInjector() {
  }

  public static void injectMGson(QjLifeindexDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QjLifeindexDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
