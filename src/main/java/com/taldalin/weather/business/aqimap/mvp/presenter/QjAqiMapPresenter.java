/*
 * Presenter for the AQI map screen: it passes its model and view to BasePresenter and keeps an
 * error handler, an activity stack manager, an image loader and the Application in public fields
 * filled from outside. onDestroy runs the base teardown first and then clears all four references.
 */
package com.taldalin.weather.business.aqimap.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.IQjAqiMapModel;
import unnamed.IQjAqiMapView;
import unnamed.ImageLoader;

public class QjAqiMapPresenter extends BasePresenter<IQjAqiMapModel, IQjAqiMapView> {

	public RxErrorHandler mErrorHandler;

	public ActivityStackManager mAppManager;

	public ImageLoader mImageLoader;

	public Application mApplication;

	public QjAqiMapPresenter(IQjAqiMapModel model, IQjAqiMapView rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		// Dropping these references after the base teardown keeps a destroyed presenter from
		// holding the Application and helpers reachable.
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * 获取aqi地图数据
	 */
	public void getAqiData(Context context) {
	}
}
