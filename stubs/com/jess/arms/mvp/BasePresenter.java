// Stand-in for MVPArms' BasePresenter: holds the model and the view; registers itself with the EventBus while alive;
// onDestroy() releases both (and destroys a BaseModel).
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

import unnamed.Destroyable;

public class BasePresenter<M, V> implements Destroyable {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        EventBus.getDefault().register(this);
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mModel instanceof BaseModel) {
            ((BaseModel) mModel).onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
