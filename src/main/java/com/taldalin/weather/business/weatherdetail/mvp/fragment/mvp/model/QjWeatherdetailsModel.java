/*
 * Provides the one-day hourly data request for the weather details screen by obtaining a Retrofit
 * service from the repository manager. onDestroy clears the two public fields after the base
 * cleanup.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taldalin.weather.main.bean.QjHours72Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import unnamed.ServiceProvider;
import unnamed.WeatherDetailApiService;
import unnamed.WeatherDetailsModelContract;

public class QjWeatherdetailsModel extends BaseModel implements WeatherDetailsModelContract {
    public Gson mGson;
    public Application mApplication;

    public QjWeatherdetailsModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both references once the model is destroyed, so it no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String cityCode, String days) {
        // The service and its method are called right away. Observable.just wraps the returned
        // observable and flatMap hands it back unchanged, so subscribers receive exactly what that
        // observable emits, starting on subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherDetailApiService.class).requestOneDay24HourData(cityCode, days))
                .flatMap(new Function<Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> Observable)
                            throws Exception {
                        return Observable;
                    }

                });

    }

}
