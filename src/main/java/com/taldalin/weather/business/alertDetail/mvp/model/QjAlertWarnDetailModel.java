/*
 * Model for the alert detail screen. It fetches a city's combined weather data through the
 * repository's WeatherApi4 service, and the presenter subscribes to the resulting observable. On
 * destroy it drops its Gson and Application references.
 */
package com.taldalin.weather.business.alertDetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.AlertWarnDetailModelInterface;
import unnamed.ServiceProvider;
import unnamed.WeatherApi4;

public class QjAlertWarnDetailModel extends BaseModel implements AlertWarnDetailModelInterface {

    public Application mApplication;
    public Gson mGson;

    public QjAlertWarnDetailModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityId, String language) {
        // The service is obtained and its getWeatherGroup is invoked as soon as this method runs,
        // not at subscription time. Observable.just wraps that call's observable, and the flatMap
        // returns it unchanged, so subscribers receive the service's responses as they are.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi4.class).getWeatherGroup(cityId, language))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherCombinationBean>>, ObservableSource<BaseResponse<QjWeatherCombinationBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherCombinationBean>> apply(Observable<BaseResponse<QjWeatherCombinationBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are only cleared here, after the base model's own teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
