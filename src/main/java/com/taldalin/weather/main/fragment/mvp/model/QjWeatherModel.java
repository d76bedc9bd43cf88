/*
 * Builds RxJava observables for the weather page's network requests: flipper news, aggregated
 * weather data, minute-level rain, area code lookup and position upload. Each method creates its
 * service from the repository manager when called, so no service instance is kept between calls.
 * onDestroy clears the public Gson and Application fields, which stay null afterwards.
 */
package com.taldalin.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.main.bean.QjWeatherBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

import unnamed.AreaStore;
import unnamed.IWeatherModel;
import unnamed.NewsItem;
import unnamed.ServiceProvider;
import unnamed.StringDecoder;
import unnamed.WeatherApi10;
import unnamed.WeatherApi2;
import unnamed.WeatherApi4;

public class QjWeatherModel extends BaseModel implements IWeatherModel {

    public Gson mGson;

    public Application mApplication;

    public QjWeatherModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    public Observable<BaseResponse<String>> textToAudio(RequestBody body) {
        return null;
    }

    public Observable<BaseResponse<String>> getCesuanList() {
        return null;
    }

    public Observable<BaseResponse<String>> requestVideoData(int pageSize, int pageNum) {
        return null;

    }

    public Observable<BaseResponse<NewsItem>> requestFlipperNews() {
        // Returns the service observable directly, with no wrapping.
        return mRepositoryManager.createService(WeatherApi4.class)
                .requestFlipperNews();
    }

    /**
     * Mirrors the home model's group request. A null entity yields null instead of an observable.
     * Otherwise the area code, position flag, area store values and background list are forwarded.
     */
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity areaCode, String backgroundList) {
        if(areaCode == null){
            return null;
        }
        return Observable.just(mRepositoryManager
                .createService(WeatherApi4.class)
                .requestWeatherGroupData(areaCode.getAreaCode(),
                        AreaStore.getBackup(),
                        AreaStore.getExtra(), areaCode.getIsPosition(), backgroundList))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@NonNull Observable<BaseResponse<QjWeatherBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });

    }

    public Observable<BaseResponse<QjWeatherBean>> requestMinutelyRain(String lon, String lat, String backstat, int lastTime) {
         // The product string is decoded on each call and sent to the minutely weather service
         // with the coordinates, backstat and lastTime.
         String product = StringDecoder.decode(new byte[]{},new byte[]{});

        return mRepositoryManager
                .createService(WeatherApi2.class)
                .getWeatherObservable(lon, lat, backstat, lastTime, product);
    }


    public Observable<BaseResponse<String>> getAreaCode(String areaHead, String areaName) {
        // Same wrap-and-flatten pattern as the other lookups, forwarding areaHead and areaName
        // unchanged.
        return Observable.just(mRepositoryManager
                .createService(WeatherApi10.class)
                .getAreaCode(areaHead, areaName))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        // Returned directly, with the request body passed through as given.
        return mRepositoryManager
                .createService(WeatherApi4.class)
                .uploadPositionCity(body);
    }
}
