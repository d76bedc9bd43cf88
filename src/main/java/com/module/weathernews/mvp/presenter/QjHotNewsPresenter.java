package com.module.weathernews.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import unnamed.ExtendedMarker;
import unnamed.MarkerInterface;

/** Presenter of the hot news page (QjHotNewsFragment): its model (QjHotNewsModel) and the page. */
public class QjHotNewsPresenter extends BasePresenter<MarkerInterface, ExtendedMarker> {

    public QjHotNewsPresenter(MarkerInterface model, ExtendedMarker rootView) {
        super(model, rootView);
    }
}
