/*
 * Presenter for the choose-city view that keeps its model and view through BasePresenter, adds two
 * publicly assignable fields, and does no work of its own on create.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.modifycity.mvp.contract.QjChooseCityContract;
import com.jess.arms.mvp.BasePresenter;

import unnamed.ActivityStackManager;

public class QjChooseCityPresenter extends BasePresenter<QjChooseCityContract.Model, QjChooseCityContract.View> {

    /**
     * This is set by QjChooseCityPresenter_MembersInjector after construction and is not read
     * anywhere in this class.
     */
    public ActivityStackManager mAppManager;
    public Application mApplication;

    public QjChooseCityPresenter(QjChooseCityContract.Model model, QjChooseCityContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }
}
