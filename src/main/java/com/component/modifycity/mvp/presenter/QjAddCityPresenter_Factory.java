/*
 * Builds QjAddCityPresenter instances on demand from five ModelProviders. get() first constructs
 * the presenter with the model and view. It then assigns the error handler, app manager and
 * application, in that order, through the static setters of QjAddCityPresenter_MembersInjector.
 * Each provider is called once per get(). newInstance covers only the constructor, so a presenter
 * obtained from it alone still has its three public fields unset.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjAddCityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ModelProvider;
import unnamed.Provider;

public final class QjAddCityPresenter_Factory implements Provider<QjAddCityPresenter> {

    /**
     * 数据源
     */
    private final ModelProvider<QjAddCityContract.Model> modelProvider;

    /**
     * view层(一般为Activity/fragment对应的接口)
     */
    private final ModelProvider<QjAddCityContract.View> rootViewProvider;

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

    public QjAddCityPresenter_Factory(
            ModelProvider<QjAddCityContract.Model> modelProvider,
            ModelProvider<QjAddCityContract.View> rootViewProvider,
            ModelProvider<RxErrorHandler> mErrorHandlerProvider,
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This is the static counterpart to the constructor. It stores the providers without calling
     * them, so nothing is built until get().
     */
    public static QjAddCityPresenter_Factory create(
            ModelProvider<QjAddCityContract.Model> modelProvider,
            ModelProvider<QjAddCityContract.View> rootViewProvider,
            ModelProvider<RxErrorHandler> mErrorHandlerProvider,
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider) {
        return new QjAddCityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider,
                mApplicationProvider);
    }

    /**
     * This calls only the constructor. The presenter looks up its search service there, but
     * mErrorHandler, mAppManager and mApplication remain null.
     */
    public static QjAddCityPresenter newInstance(
            QjAddCityContract.Model model,
            QjAddCityContract.View rootView) {
        return new QjAddCityPresenter(model, rootView);
    }

    @Override
    public QjAddCityPresenter get() {
        // The model and view are needed first because they go into the constructor. The other
        // three values are plain public fields and are assigned afterwards.
        QjAddCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The error handler must be set before any requestSearchCity response arrives; otherwise
        // onNext drops the response.
        QjAddCityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        QjAddCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        QjAddCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

}
