package unnamed;

import android.app.Application;

import com.module.fortyfivedays.mvp.presenter.QjMainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjMainPresenterMembersInjector implements MembersInjector<QjMainPresenter> {
  public static void injectMErrorHandler(QjMainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjMainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QjMainPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QjMainPresenter instance,
      ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
