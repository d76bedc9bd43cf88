package unnamed;

import android.app.Application;

import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QjLifeIndexDetailFragmentPresenterMembersInjector implements
        MembersInjector<QjLifeIndexDetailFragmentPresenter> {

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
