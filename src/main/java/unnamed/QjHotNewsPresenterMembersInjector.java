/*
 * Fills three fields of an existing QjHotNewsPresenter: the error handler, the application and the
 * activity stack manager. injectMembers asks each provider for a value on every call, in that
 * order, and passes each value to a static setter that assigns the field directly. The static
 * setters can also be called on their own.
 */
package unnamed;

import android.app.Application;

import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjHotNewsPresenterMembersInjector implements
        MembersInjector<QjHotNewsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ActivityStackManager> mAppManagerProvider;

  /**
   * Providers are stored rather than values, so nothing is fetched until injectMembers runs.
   */
  public QjHotNewsPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(QjHotNewsPresenter instance) {
    // If a provider throws, the fields after it in this order are left unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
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
