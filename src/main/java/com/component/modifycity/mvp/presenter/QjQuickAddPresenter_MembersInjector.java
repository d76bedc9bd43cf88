/*
 * Fills the four public fields of an existing QjQuickAddPresenter from injected providers.
 * injectMembers pulls one value from each provider and assigns it through a static setter.
 * QjQuickAddPresenter_Factory calls the same setters directly after construction, so both paths
 * set the fields the same way.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.ModelProvider;
import unnamed.MembersInjector;

/**
 * Holds only the four field providers; the model and view are constructor arguments and are not
 * handled here.
 */
public final class QjQuickAddPresenter_MembersInjector implements MembersInjector<QjQuickAddPresenter> {
    private final ModelProvider<RxErrorHandler> mErrorHandlerProvider;
    private final ModelProvider<Application> mApplicationProvider;
    private final ModelProvider<ImageLoader2> mImageLoaderProvider;
    private final ModelProvider<ActivityStackManager> mAppManagerProvider;

    public QjQuickAddPresenter_MembersInjector(ModelProvider<RxErrorHandler> mErrorHandlerProvider,
                                             ModelProvider<Application> mApplicationProvider,
                                             ModelProvider<ImageLoader2> mImageLoaderProvider,
                                             ModelProvider<ActivityStackManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<QjQuickAddPresenter> create(ModelProvider<RxErrorHandler> mErrorHandlerProvider,
                                                            ModelProvider<Application> mApplicationProvider,
                                                            ModelProvider<ImageLoader2> mImageLoaderProvider,
                                                            ModelProvider<ActivityStackManager> mAppManagerProvider) {
        return new QjQuickAddPresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each static setter assigns the public field directly and overwrites any earlier value, so
     * injecting twice keeps the latest one.
     */
    public static void injectMAppManager(QjQuickAddPresenter instance, ActivityStackManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(QjQuickAddPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMErrorHandler(QjQuickAddPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMImageLoader(QjQuickAddPresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(QjQuickAddPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }
}
