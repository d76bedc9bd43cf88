/*
 * Presenter that asks the model for a city's combined weather data and hands the alert list from
 * it to the view. The request runs on the io scheduler and its result is delivered on the Android
 * main thread. The subscription is tied to the root view's lifecycle, and errors go to the
 * injected RxErrorHandler. onDestroy drops the injected collaborators.
 */
package com.taldalin.weather.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.AlertWarnDetailModelInterface;
import unnamed.AlertWarnDetailViewInterface;
import unnamed.ImageLoader2;
import unnamed.LifecycleTransformers;
import unnamed.StringDecoder;

public class QjAlertWarnDetailPresenter extends BasePresenter<AlertWarnDetailModelInterface, AlertWarnDetailViewInterface> {
    public ActivityStackManager mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    public QjAlertWarnDetailPresenter(AlertWarnDetailModelInterface model, AlertWarnDetailViewInterface rootView) {
        super(model, rootView);
    }

    public void getWeatherGroup(String cityId) {
        // The language argument is a fixed string here rather than something the caller supplies.
        mModel.getWeatherGroup(cityId, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // This only defers to the base subscriber, so the view gets no callback
                        // when the request fails.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> bean) {
                        // The list starts as null and stays null when isSuccess is false, so a
                        // failed response calls setAlertWarnCollection(null). A successful
                        // response with null data returns early and does not call the view at all.
                        // A successful response with data passes on whatever getAlert returns.
                        List<QjWarnWeatherPushEntity> alertWarnList = null;
                        if (bean.isSuccess()) {
                            QjWeatherCombinationBean data = bean.getData();
                            if (data == null) {
                                return;
                            }
                            alertWarnList = data.getAlert();
                        }
                        mRootView.setAlertWarnCollection(alertWarnList);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base presenter's teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
