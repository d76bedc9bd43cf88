/*
 * Supplies the weather home screen's data layer. It reads and writes followed cities through the
 * city database manager, and builds RxJava observables for network calls from the repository
 * manager's service interfaces. Several remote calls wrap the service's observable in
 * Observable.just and flatten it back. Subscribers then receive the service's own emissions, while
 * the service method is invoked as soon as the model method runs. The public Gson and Application
 * fields are cleared in onDestroy, so nothing may rely on them after destruction.
 */
package com.taldalin.weather.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;
import com.taldalin.weather.main.bean.QjWeatherBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import unnamed.AreaStore;
import unnamed.CityDbManager;
import unnamed.IWeatherHomeModel;
import unnamed.Logger3;
import unnamed.ServiceProvider;
import unnamed.StringDecoder;
import unnamed.WeatherApi10;
import unnamed.WeatherApi4;

public class QjWeatherHomeModel extends BaseModel implements IWeatherHomeModel {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are null from here on, so any later use of them sees null.
        mGson = null;
        mApplication = null;
    }

    public QjWeatherHomeModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }

    public Gson mGson;
    public Application mApplication;
    /**
     * Log tag decoded once when the class loads and shared by every log call in this model.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 查找已关注的城市天气数据
     */
    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        Logger3.log(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        // Starts as null, so a failure in the query itself returns null to the caller.
        List<AttentionCityEntity> attentionCityEntities = null;
        try {
            attentionCityEntities = CityDbManager.getInstance().queryAllAttentionCitys();
            // A null or empty result is returned unchanged, so callers must handle both cases.
            if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
                return attentionCityEntities;
            }

            //关注的City大于1个时，做排序处理
            if (attentionCityEntities.size() > 1) {
                // Sorts the database list in place using the entities' own compareTo, then logs
                // the count.
                Collections.sort(attentionCityEntities);
                Logger3.log(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + attentionCityEntities.size());
            }

        } catch (Exception e) {
            // Any exception is logged and swallowed. The method then returns null if the query
            // threw, or the possibly unsorted list if sorting threw.
            Logger3.log(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return attentionCityEntities;
    }

    /**
     * 保存或者更新数据(已关注城市)
     */
    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityEntities) {
        // Skips the database call for a null or empty list, so nothing is written in that case.
        if (null != attentionCityEntities && !attentionCityEntities.isEmpty()) {
            CityDbManager.getInstance().saveOrUpdateAttentionCitys(attentionCityEntities);
        }
    }

    public Observable<BaseResponse<QjWeatherVideoBean>> requestWeatherForecastInfo() {
        return null;
    }

    public Observable<BaseResponse<String>> requestOperateConfigData(String locationCityCode) {
        return null;
    }

    /**
     * 根据经纬链接获取城市信息
     */
    @Override
    public Observable<BaseResponse<String>> getAreaCode(String lonLat, String type) {
        // The service observable is wrapped and flattened back, giving the same emissions. lonLat
        // and type are forwarded unchanged.
        return Observable.just(mRepositoryManager
                .createService(WeatherApi10.class)
                .getAreaCode(lonLat, type))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * 上传更新重新获取定位的城市
     */
    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        // Returns the service observable directly, passing the request body through as given.
        return mRepositoryManager
                .createService(WeatherApi4.class)
                .uploadPositionCity(body);
    }

    public Observable<BaseResponse<String>> getVoiceInfo() {
        return null;
    }

    public Observable<BaseResponse<String>> requestCalendarBackground() {
        return null;
    }

    /**
     * 获取历史上的今天数据
     */
    @Override
    public Observable<BaseResponse<String>> requestHistoryToday() {
        // Same wrap-and-flatten pattern as getAreaCode, written as a lambda.
        return Observable.just(mRepositoryManager
                .createService(WeatherApi10.class)
                .requestHistoryToday())
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    /**
     * 关注的城市查询
     */
    @Override
    public Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String cityid) {
        // The id is URL-encoded before it reaches the service, so characters such as spaces arrive
        // escaped. A null id throws here, before any observable exists.
        String cityId = URLEncoder.encode(cityid);
        return Observable.just(mRepositoryManager
                .createService(WeatherApi10.class)
                .getAttention(cityId))
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>, Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(Observable<BaseResponse<AttentionResponse>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * 请求城市的天气聚合数据
     */
    @Override
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity areaCode, String backgroundList) {
        // Returns null instead of an observable for a null entity, so callers must check before
        // subscribing.
        if(areaCode == null){
            return null;
        }
        // Sends the entity's area code and position flag, the backup and extra values read from
        // the area store at call time, and the background list.
        return Observable.just(mRepositoryManager
                .createService(WeatherApi4.class)
                .requestWeatherGroupData(areaCode.getAreaCode(),
                        AreaStore.getBackup(),
                        AreaStore.getExtra(), areaCode.getIsPosition(), backgroundList))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<QjWeatherBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });

    }
}
