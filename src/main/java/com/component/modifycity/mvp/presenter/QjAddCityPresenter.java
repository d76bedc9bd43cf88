/*
 * Runs city searches for the add-city view by two routes and hands each result to the view through
 * setSearchCityDatas, always with the original query string. The first route is a search service
 * looked up at construction; its callback passes the service's list to the view unchanged. The
 * second route is the model's request, which runs on the io scheduler; its response string is
 * decoded and parsed from JSON on the main thread. When that request fails or yields nothing
 * usable, the view receives null. The error handler, app manager and application are assigned from
 * outside after construction and cleared in onDestroy.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.gaodesearch.QjGaoDeSearchService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.ServiceLocator2;
import unnamed.Logger3;
import unnamed.PayloadCodec;
import unnamed.StringDecoder;

public class QjAddCityPresenter extends BasePresenter<QjAddCityContract.Model, QjAddCityContract.View> {

    /**
     * This is assigned after construction by the injector. onNext treats a null value here as
     * destroyed and delivers nothing to the view.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public Application mApplication;

    /**
     * This is fetched once from ServiceLocator2 and may be null, in which case
     * requestGaoDeSearchCity does nothing.
     */
    private final QjGaoDeSearchService gaoDeSearchService;

    public QjAddCityPresenter(QjAddCityContract.Model model, QjAddCityContract.View rootView) {
        super(model, rootView);
        this.gaoDeSearchService = ServiceLocator2.getInstance().getService(QjGaoDeSearchService.class);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the handler is cleared, any response that arrives after destruction skips the view
        // entirely, because onNext checks this field first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The view receives the service's result keyed by the same cityName it was called with, so it
     * can match the list to its query.
     */
    public void requestGaoDeSearchCity(@NonNull String cityName) {
        if (gaoDeSearchService == null) {
            return;
        }

        gaoDeSearchService.searchCity(cityName, (cityList) -> {
            // The view may already be detached when the callback fires.
            if (mRootView != null) {
                mRootView.setSearchCityDatas(cityName, cityList);
            }
        });
    }

    /**
     * The work runs on the io scheduler and results come back on the main thread, so every view
     * call below happens on the UI thread.
     */
    public void requestSearchCity(@NonNull String cityName) {
        Logger3.i(TAG, TAG + StringDecoder.a(new byte[]{}, new byte[]{}));
        mModel.requestSearchCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the injected RxErrorHandler process the failure
                        // before the view is told there is no result.
                        super.onError(t);
                        Logger3.i(TAG, TAG + StringDecoder.a(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null)
                            mRootView.setSearchCityDatas(cityName, null);
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Logger3.i(TAG, TAG + StringDecoder.a(new byte[]{}, new byte[]{}));
                        // A null handler means onDestroy has run, so nothing reaches the view, not
                        // even the null fallback.
                        if (mErrorHandler != null && mRootView != null) {
                            try {
                                if (response != null) {
                                    if (response.isSuccess()) {
                                        String cityData = response.getData();
                                        if (!TextUtils.isEmpty(cityData)) {
                                            // The payload goes through PayloadCodec first; only
                                            // the decoded text is parsed by Gson as a JSON array
                                            // of SearchCityResponseEntity.
                                            cityData = PayloadCodec.decode(cityData);
                                            Gson gson = new Gson();
                                            List<SearchCityResponseEntity> searchCityResponseEntityList = gson.fromJson(cityData
                                                    , new TypeToken<List<SearchCityResponseEntity>>() {
                                                    }.getType());
                                            if (mRootView != null) {
                                                mRootView.setSearchCityDatas(cityName, searchCityResponseEntityList);
                                                // Returning here skips the null fallback below, so
                                                // the view gets whatever Gson produced.
                                                return;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception from decoding or parsing is logged here, and
                                // control falls through to the null fallback.
                                Logger3.c(TAG, TAG + StringDecoder.a(new byte[]{}, new byte[]{}) + e.getMessage());
                                e.printStackTrace();
                            }

                            // This is reached when the response is null, is unsuccessful, carries
                            // empty data, or fails to parse.
                            if (mRootView != null) {
                                mRootView.setSearchCityDatas(cityName, null);
                            }
                        }
                    }
                });
    }

}
