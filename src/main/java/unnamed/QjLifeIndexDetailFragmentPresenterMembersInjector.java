/*
 * Fills four fields of an existing QjLifeIndexDetailFragmentPresenter from providers: the error
 * handler, the application, the image loader and the activity stack manager. create builds the
 * injector, and injectMembers fetches a value from each provider on every call and hands it to a
 * static setter that assigns the field directly.
 */
package unnamed;

import android.app.Application;

import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjLifeIndexDetailFragmentPresenterMembersInjector implements
        MembersInjector<QjLifeIndexDetailFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<ActivityStackManager> mAppManagerProvider;

  public QjLifeIndexDetailFragmentPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<QjLifeIndexDetailFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ActivityStackManager> mAppManagerProvider) {
    return new QjLifeIndexDetailFragmentPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QjLifeIndexDetailFragmentPresenter instance) {
    // Runs in the order error handler, application, image loader, app manager. A throwing provider
    // leaves the later fields unset, and each get call may return a new or a shared value
    // depending on the provider.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }


  /**
   * Assigns the field without any check, so a null value is stored as given. The other static
   * setters behave the same way.
   */
  public static void injectMErrorHandler(QjLifeIndexDetailFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjLifeIndexDetailFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QjLifeIndexDetailFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QjLifeIndexDetailFragmentPresenter instance,
      ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
