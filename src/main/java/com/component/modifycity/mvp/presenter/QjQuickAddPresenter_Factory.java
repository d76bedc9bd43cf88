/*
 * Dependency-injection provider that builds a fully wired QjQuickAddPresenter. It keeps six
 * providers; each get() call takes the model and view from the first two to construct a new
 * presenter. It then fills the four public fields through QjQuickAddPresenter_MembersInjector's
 * static setters, so the instance is complete when returned.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjQuickAddContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.ModelProvider;
import unnamed.Provider;

/**
 * Each provider is queried once per get() call, so every call returns a new presenter rather than
 * a shared one.
 */
public final class QjQuickAddPresenter_Factory implements Provider<QjQuickAddPresenter> {
    private final ModelProvider<QjQuickAddContract.Model> modelProvider;
    private final ModelProvider<QjQuickAddContract.View> rootViewProvider;
    private final ModelProvider<RxErrorHandler> mErrorHandlerProvider;
    private final ModelProvider<Application> mApplicationProvider;
    private final ModelProvider<ImageLoader2> mImageLoaderProvider;
    private final ModelProvider<ActivityStackManager> mAppManagerProvider;

    public QjQuickAddPresenter_Factory(ModelProvider<QjQuickAddContract.Model> modelProvider,
                                       ModelProvider<QjQuickAddContract.View> rootViewProvider,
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

    /**
     * Static factory that only forwards its arguments to the constructor, so callers need not use
     * new.
     */
    public static QjQuickAddPresenter_Factory create(ModelProvider<QjQuickAddContract.Model> modelProvider,
                                                   ModelProvider<QjQuickAddContract.View> rootViewProvider,
                                                   ModelProvider<RxErrorHandler> mErrorHandlerProvider,
                                                   ModelProvider<Application> mApplicationProvider,
                                                   ModelProvider<ImageLoader2> mImageLoaderProvider,
                                                   ModelProvider<ActivityStackManager> mAppManagerProvider) {
        return new QjQuickAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter without field injection; the error handler, application, image loader
     * and activity manager stay null until injected separately.
     */
    public static QjQuickAddPresenter newInstance(QjQuickAddContract.Model model, QjQuickAddContract.View rootView) {
        return new QjQuickAddPresenter(model, rootView);
    }

    @Override
    public QjQuickAddPresenter get() {
        // Construction comes first because the inject methods assign fields on an existing
        // instance. The four fields are then set in the same order as injectMembers: error
        // handler, application, image loader, activity manager.
        QjQuickAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        QjQuickAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        QjQuickAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        QjQuickAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        QjQuickAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
