/*
 * Supplies typhoon data to the presenter. It asks the repository manager for a Retrofit TyphoonApi
 * service, forwards the URL and query parameters, and returns the resulting Observable unchanged.
 * onDestroy clears the injected Gson and Application references after the base cleanup.
 */
package com.taldalin.weather.business.typhoon.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Observable;

import java.util.Map;

import unnamed.ServiceProvider;
import unnamed.TyphoonApi;
import unnamed.TyphoonModel;

public class QjTyphoonDetailModel extends BaseModel implements TyphoonModel {

    public Gson mGson;
    public Application mApplication;

    public QjTyphoonDetailModel(ServiceProvider repository) {
        super(repository);
    }

    @Override
    public Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String url, Map<String, String> params) {
        // No scheduling is applied here; the presenter chooses the threads for the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(TyphoonApi.class).requestTyphoonInfo(url, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
