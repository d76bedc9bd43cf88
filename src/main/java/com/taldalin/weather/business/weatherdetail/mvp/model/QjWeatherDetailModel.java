/*
 * A BaseModel built on the given service provider. mGson and mApplication are public and not set
 * in the constructor, so they stay null until assigned from outside.
 */
package com.taldalin.weather.business.weatherdetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.IWeatherDetailModel;
import unnamed.ServiceProvider;

/** The model of the day detail page itself, on the app's services. */
public class QjWeatherDetailModel extends BaseModel implements IWeatherDetailModel {
    public Gson mGson;
    public Application mApplication;

    public QjWeatherDetailModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }
}
