/*
 * Builds the combined weather request for the air quality screen from a service obtained through
 * the repository manager and returns it as an Observable of BaseResponse. The presenter subscribes
 * to it, adds retry and threading, and handles the response; onDestroy drops the Gson and
 * Application references after the base cleanup.
 */
package com.taldalin.weather.business.airquality.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.WeatherApi4;
import unnamed.AirQualityModel;
import unnamed.ServiceProvider;

/**
 * 功能描述: qj空气质量Fragment的Model
**/

public class QjAirQutalityFragmentModel extends BaseModel implements AirQualityModel {
    public Gson mGson;
    public Application mApplication;

    public QjAirQutalityFragmentModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityCode, String lat, String lon, String mod) {
        // Both coordinates must be non-empty to send 1; for example lat "30.5" with an empty lon
        // sends 0 while both strings are still passed.
        boolean locFlag = !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon);

        // The service call returns an Observable; wrapping it in just and flattening with a
        // function that returns its input yields a stream that emits whatever that request stream
        // emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi4.class).getWeatherGroup(cityCode, lat, lon, locFlag ? 1 : 0, mod))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherCombinationBean>>,
                        ObservableSource<BaseResponse<QjWeatherCombinationBean>>>() {

                    @Override
                    public ObservableSource<BaseResponse<QjWeatherCombinationBean>> apply(Observable<BaseResponse<QjWeatherCombinationBean>> o) throws Exception {
                        return o;
                    }
                });
    }
}
