/*
 * Presenter for the weather screen that sits between a WeatherContractModel and a
 * WeatherContractView through BasePresenter. It holds an app manager, application, error handler
 * and image loader in public fields, and drops those references when it is destroyed.
 */
package com.taldalin.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.WeatherContractModel;
import unnamed.WeatherContractView;

public class QjWeatherPresenter extends BasePresenter<WeatherContractModel,WeatherContractView> {

    public ActivityStackManager mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;
    private final Gson gson = new Gson();

    private String mDescription ;
    public QjWeatherPresenter(WeatherContractModel model, WeatherContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the four shared references are cleared so
        // this presenter no longer holds the application or its helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
