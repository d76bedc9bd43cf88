/*
 * Holds a Gson instance and the Application in public fields, which are filled from outside the
 * constructor, and clears both once the base cleanup has run.
 */
package com.taldalin.weather.business.aqimap.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.IQjAqiMapModel;
import unnamed.ServiceProvider;

public class QjAqiMapModel extends BaseModel implements IQjAqiMapModel {
	public Gson mGson;
	public Application mApplication;

	public QjAqiMapModel(ServiceProvider serviceProvider) {
		super(serviceProvider);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		mGson = null;
		mApplication = null;
	}
}
