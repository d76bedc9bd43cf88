/*
 * Builds a new QjStepFindPresenter on each get call. The model and view providers feed the
 * constructor through newInstance, and then the four injectable fields are filled through the
 * static methods of QjStepFindPresenter_MembersInjector. Each get pulls a value from every
 * provider, so what two presenters share depends only on those providers.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjStepFindContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.ModelProvider;
import unnamed.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QjStepFindPresenter_Factory implements Provider<QjStepFindPresenter> {
  // The six providers are stored and only read in get. The first two feed the constructor, and the
  // other four feed the injected fields.
  private final ModelProvider<QjStepFindContract.Model> modelProvider;

  private final ModelProvider<QjStepFindContract.View> rootViewProvider;

  private final ModelProvider<RxErrorHandler> mErrorHandlerProvider;

  private final ModelProvider<Application> mApplicationProvider;

  private final ModelProvider<ImageLoader2> mImageLoaderProvider;

  private final ModelProvider<ActivityStackManager> mAppManagerProvider;

  public QjStepFindPresenter_Factory(ModelProvider<QjStepFindContract.Model> modelProvider,
      ModelProvider<QjStepFindContract.View> rootViewProvider,
      ModelProvider<RxErrorHandler> mErrorHandlerProvider,
      ModelProvider<Application> mApplicationProvider,
      ModelProvider<ImageLoader2> mImageLoaderProvider,
      ModelProvider<ActivityStackManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QjStepFindPresenter get() {
    // Construction has to come before injection because the inject methods write into the
    // instance. The four injections follow the same order as injectMembers in the members
    // injector.
    QjStepFindPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    QjStepFindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QjStepFindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QjStepFindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QjStepFindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QjStepFindPresenter_Factory create(
      ModelProvider<QjStepFindContract.Model> modelProvider,
      ModelProvider<QjStepFindContract.View> rootViewProvider,
      ModelProvider<RxErrorHandler> mErrorHandlerProvider,
      ModelProvider<Application> mApplicationProvider,
      ModelProvider<ImageLoader2> mImageLoaderProvider,
      ModelProvider<ActivityStackManager> mAppManagerProvider) {
    // A static entry point that only wraps the six providers, so no provider is read until get is
    // called.
    return new QjStepFindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static QjStepFindPresenter newInstance(QjStepFindContract.Model model,
      QjStepFindContract.View rootView) {
    // This is plain construction with no field injection, so the returned presenter has a null
    // error handler, application, image loader and app manager until they are set.
    return new QjStepFindPresenter(model, rootView);
  }
}
