/*
 * Presenter for the push-switch settings screen, linking a PushSwitchModelContract model to a
 * PushSwitchViewContract view through BasePresenter. Its four public fields (error handler,
 * activity stack manager, image loader, Application) are not set by the constructor and must be
 * assigned from outside. onDestroy runs the base teardown first and then nulls all four, so none
 * may be read after destroy.
 */
package com.obbevex.main.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.PushSwitchModelContract;
import unnamed.PushSwitchViewContract;

/**
 * <pre>
 *     desc   : 推送设置界面
 * </pre>
 */
public class QjPushSwitchPresenter extends BasePresenter<PushSwitchModelContract, PushSwitchViewContract> {

    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public QjPushSwitchPresenter(PushSwitchModelContract model, PushSwitchViewContract view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
