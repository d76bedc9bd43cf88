/*
 * Provides QjChooseCityPresenter instances from four ModelProviders. get() calls the constructor
 * with the model and view, then sets the app manager and application through
 * QjChooseCityPresenter_MembersInjector's static setters. Unlike the add-city factory, it has no
 * error handler provider, which matches the presenter's two public fields.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjChooseCityContract;

import unnamed.ActivityStackManager;
import unnamed.ModelProvider;
import unnamed.Provider;

public final class QjChooseCityPresenter_Factory implements Provider<QjChooseCityPresenter> {

    /**
     * 数据源
     */
    private final ModelProvider<QjChooseCityContract.Model> modelProvider;

    /**
     * view层(一般为Activity/fragment对应的接口)
     */
    private final ModelProvider<QjChooseCityContract.View> rootViewProvider;

    /**
     * 栈管理者
     */
    private final ModelProvider<ActivityStackManager> mAppManagerProvider;

    /**
     * 上下文对象
     */
    private final ModelProvider<Application> mApplicationProvider;

    public QjChooseCityPresenter_Factory(
            ModelProvider<QjChooseCityContract.Model> modelProvider,
            ModelProvider<QjChooseCityContract.View> rootViewProvider,
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This stores the providers only; none of them is called until get().
     */
    public static QjChooseCityPresenter_Factory create(
            ModelProvider<QjChooseCityContract.Model> modelProvider,
            ModelProvider<QjChooseCityContract.View> rootViewProvider,
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider) {
        return new QjChooseCityPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider,
                mApplicationProvider);
    }

    /**
     * This calls the constructor only, so both public fields stay null until something sets them.
     */
    public static QjChooseCityPresenter newInstance(
            QjChooseCityContract.Model model,
            QjChooseCityContract.View rootView) {
        return new QjChooseCityPresenter(model, rootView);
    }

    @Override
    public QjChooseCityPresenter get() {
        // Each provider is called once per get(), so whether instances are shared depends on what
        // those providers return.
        QjChooseCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        QjChooseCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        QjChooseCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

}
