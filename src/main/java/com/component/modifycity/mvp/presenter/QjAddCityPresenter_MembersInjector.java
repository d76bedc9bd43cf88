/*
 * Assigns the three public dependencies of QjAddCityPresenter after the presenter is constructed.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly instead of going through injectMembers.
 * Each setter overwrites its field with the value it is given, including null.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ModelProvider;
import unnamed.MembersInjector;

public final class QjAddCityPresenter_MembersInjector implements MembersInjector<QjAddCityPresenter> {

    /**
     * 错误处理
     */
    private final ModelProvider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * 栈管理者
     */
    private final ModelProvider<ActivityStackManager> mAppManagerProvider;

    /**
     * 上下文对象
     */
    private final ModelProvider<Application> mApplicationProvider;

    public QjAddCityPresenter_MembersInjector(
            ModelProvider<RxErrorHandler> mErrorHandlerProvider,
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider
    ) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This wraps the providers without calling them; values are only taken when injectMembers
     * runs.
     */
    public static MembersInjector<QjAddCityPresenter> create(
            ModelProvider<RxErrorHandler> mErrorHandlerProvider,
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider) {
        return new QjAddCityPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static void injectMAppManager(QjAddCityPresenter instance, ActivityStackManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(QjAddCityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * The presenter's onNext delivers nothing while this field is null, so this assignment is what
     * lets search results reach the view.
     */
    public static void injectMErrorHandler(QjAddCityPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @Override
    public void injectMembers(QjAddCityPresenter instance) {
        // The order matches the factory's get(): error handler first, then app manager, then
        // application.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
}
