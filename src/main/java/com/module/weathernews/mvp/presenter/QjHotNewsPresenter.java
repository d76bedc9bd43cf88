/*
 * Joins the hot news model and view by passing both to BasePresenter. Nothing in this class
 * assigns the three public fields, so they stay null until they are filled from outside.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ActivityStackManager;

import unnamed.ExtendedMarker;
import unnamed.MarkerInterface;

/** Presenter of the hot news page (QjHotNewsFragment): its model (QjHotNewsModel) and the page. */
public class QjHotNewsPresenter extends BasePresenter<MarkerInterface, ExtendedMarker> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ActivityStackManager mAppManager;

    public QjHotNewsPresenter(MarkerInterface model, ExtendedMarker rootView) {
        super(model, rootView);
    }
}
