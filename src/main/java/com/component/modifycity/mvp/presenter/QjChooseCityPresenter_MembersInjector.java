/*
 * Assigns the app manager and application fields of QjChooseCityPresenter after construction.
 * injectMembers draws one value from each held provider and hands it to the static setter for that
 * field. The factory uses the same setters directly.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import unnamed.ActivityStackManager;
import unnamed.ModelProvider;
import unnamed.MembersInjector;

public final class QjChooseCityPresenter_MembersInjector implements MembersInjector<QjChooseCityPresenter> {

    /**
     * 栈管理者
     */
    private final ModelProvider<ActivityStackManager> mAppManagerProvider;

    /**
     * 上下文对象
     */
    private final ModelProvider<Application> mApplicationProvider;

    public QjChooseCityPresenter_MembersInjector(
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider
    ) {
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This holds the providers without calling them.
     */
    public static MembersInjector<QjChooseCityPresenter> create(
            ModelProvider<ActivityStackManager> mAppManagerProvider,
            ModelProvider<Application> mApplicationProvider) {
        return new QjChooseCityPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);
    }

    /**
     * This is a plain field write, so a null argument clears the field.
     */
    public static void injectMAppManager(QjChooseCityPresenter instance, ActivityStackManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(QjChooseCityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @Override
    public void injectMembers(QjChooseCityPresenter instance) {
        // The order is the same as in the factory: app manager first, then application.
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
}
