/*
 * Fills four framework fields of a QjAlertWarnDetailPresenter from providers supplied at creation.
 * injectMembers pulls one value from each provider at the moment it is called, in this order:
 * error handler, application, image loader, activity stack manager. It writes each value through a
 * public static setter that assigns the field directly, and any of these setters can also be
 * called alone to set a single field.
 */
package unnamed;

import android.app.Application;

import com.taldalin.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlertWarnDetailMembersInjector implements MembersInjector<QjAlertWarnDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader2> mImageLoaderProvider;
  private final Provider<ActivityStackManager> mAppManagerProvider;

  public AlertWarnDetailMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored as given, without checks.
   */
  public static MembersInjector<QjAlertWarnDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    return new AlertWarnDetailMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QjAlertWarnDetailPresenter instance) {
    // get is called anew on every injectMembers call, so the fields receive whatever the providers
    // return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }


  /**
   * Plain field assignment; a null value is stored as is.
   */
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
