/*
 * Dagger members injector that fills four fields of a QjMainPresenter: error handler, application,
 * image loader and app manager. injectMembers pulls a value from each provider at call time, in
 * that order, and hands it to a static setter. The setters can also be called on their own to
 * assign a single field.
 */
package unnamed;

import android.app.Application;

import com.module.fortyfivedays.mvp.presenter.QjMainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjMainPresenterMembersInjector implements MembersInjector<QjMainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader2> mImageLoaderProvider;
  private final Provider<ActivityStackManager> mAppManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  public QjMainPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QjMainPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    return new QjMainPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QjMainPresenter instance) {
    // Each provider's get runs once per injection, so a provider that builds new objects gives
    // each presenter its own.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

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
