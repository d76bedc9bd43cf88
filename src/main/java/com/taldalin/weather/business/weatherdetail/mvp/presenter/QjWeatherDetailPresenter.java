/*
 * Links an IWeatherDetailModel to a WeatherDetailView2 through BasePresenter. The constructor
 * leaves the four public fields unset, so they stay null until whoever builds the presenter
 * assigns them.
 */
package com.taldalin.weather.business.weatherdetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.DataManager;
import unnamed.IWeatherDetailModel;
import unnamed.WeatherDetailView2;

/** The presenter of the day detail page itself, with the app-wide objects it is given. */
public class QjWeatherDetailPresenter extends BasePresenter<IWeatherDetailModel, WeatherDetailView2> {
    /**
     * Nothing in this class reads these fields.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public AppManager mAppManager;
    public DataManager mDataManager;

    public QjWeatherDetailPresenter(IWeatherDetailModel model, WeatherDetailView2 rootView) {
        super(model, rootView);
    }
}
