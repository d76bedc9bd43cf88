package unnamed;

import android.app.Application;

import com.taldalin.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlertWarnDetailMembersInjector implements MembersInjector<QjAlertWarnDetailPresenter> {

  public static void injectMErrorHandler(
      QjAlertWarnDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      QjAlertWarnDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      QjAlertWarnDetailPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      QjAlertWarnDetailPresenter instance, ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
