/*
 * Fills the four public fields of an existing QjStepFindPresenter from providers. injectMembers
 * reads every provider once per call and assigns the fields in a fixed order, and the static
 * inject methods that do the assigning are also called directly by
 * QjStepFindPresenter_Factory.get.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.MembersInjector;
import unnamed.ModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QjStepFindPresenter_MembersInjector implements MembersInjector<QjStepFindPresenter> {
  // The providers are only read inside injectMembers, so storing them does not resolve any value.
  private final ModelProvider<RxErrorHandler> mErrorHandlerProvider;

  private final ModelProvider<Application> mApplicationProvider;

  private final ModelProvider<ImageLoader2> mImageLoaderProvider;

  private final ModelProvider<ActivityStackManager> mAppManagerProvider;

  public QjStepFindPresenter_MembersInjector(
      ModelProvider<RxErrorHandler> mErrorHandlerProvider,
      ModelProvider<Application> mApplicationProvider,
      ModelProvider<ImageLoader2> mImageLoaderProvider,
      ModelProvider<ActivityStackManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QjStepFindPresenter> create(
      ModelProvider<RxErrorHandler> mErrorHandlerProvider,
      ModelProvider<Application> mApplicationProvider,
      ModelProvider<ImageLoader2> mImageLoaderProvider,
      ModelProvider<ActivityStackManager> mAppManagerProvider) {
    // Wraps the providers without reading them and returns the injector through its interface
    // type.
    return new QjStepFindPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QjStepFindPresenter instance) {
    // Each call overwrites whatever the fields hold, so a second call replaces any earlier values,
    // including the nulls left by onDestroy.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(QjStepFindPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write with no null check. If the provider returns null, getAreaInfo's
    // onNext treats the presenter as destroyed and drops every reply.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjStepFindPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QjStepFindPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QjStepFindPresenter instance,
      ActivityStackManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
