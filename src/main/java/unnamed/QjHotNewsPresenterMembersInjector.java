package unnamed;

import android.app.Application;

import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjHotNewsPresenterMembersInjector implements
        MembersInjector<QjHotNewsPresenter> {
  public QjHotNewsPresenterMembersInjector() {
  }

  public static void injectMErrorHandler(QjHotNewsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjHotNewsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(QjHotNewsPresenter instance, ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
