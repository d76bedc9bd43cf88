/*
 * Sets the error handler, activity stack manager and application fields of a QjNewsVideoPresenter.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter; the setters can also be called alone with values from elsewhere.
 */
package unnamed;

import android.app.Application;

import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * QjNewsVideoPresenter 的成员注入方法
 */
public final class PresenterMembersInjector implements MembersInjector<QjNewsVideoPresenter> {
  /**
   * The providers are only held here; they are read when injectMembers runs, not at construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<ActivityStackManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public PresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ActivityStackManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QjNewsVideoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ActivityStackManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new PresenterMembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QjNewsVideoPresenter instance) {
    // The three steps do not depend on one another; each provider is read once per call and its
    // value assigned as is, with no null check.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }


  /**
   * 注入QjNewsVideoPresenter的成员变量mErrorHandler
   */
  public static void injectMErrorHandler(QjNewsVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The assignment writes the presenter field directly, so the field must be accessible from
    // this package.
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * 注入QjNewsVideoPresenter的成员变量mAppManager
   */
  public static void injectMAppManager(QjNewsVideoPresenter instance,
      ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * 注入QjNewsVideoPresenter的成员变量mApplication
   */
  public static void injectMApplication(QjNewsVideoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
