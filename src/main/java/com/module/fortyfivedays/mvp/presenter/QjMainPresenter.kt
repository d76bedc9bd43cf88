/*
 * Requests 45-day weather on the io scheduler and hands the result to MainView on the main thread.
 * A successful response goes to setWeatherData and any other response goes to setNoWeatherData.
 * Errors reach the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStackManager
import unnamed.ImageLoader2
import unnamed.MainModelContract
import unnamed.MainView

@ActivityScope
class QjMainPresenter @Inject constructor(
    model: MainModelContract,
    rootView: MainView
) : BasePresenter<MainModelContract, MainView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader2

    @Inject
    lateinit var mAppManager: ActivityStackManager

    /**
     * Takes no arguments; the model builds the user parameters itself. The !! throws if no model
     * was injected.
     */
    fun getWeather45Days() {
        mModel!!.getWeatherData().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<QjD45AllWeather>>(mErrorHandler) {
                // Success passes response.data as it is, with no null check. onError is not
                // overridden, so on a stream failure the view gets neither setWeatherData nor
                // setNoWeatherData; only RxErrorHandler sees it.
                override fun onNext(response: BaseResponse<QjD45AllWeather>) {
                    if (response.isSuccess) {
                        mRootView?.setWeatherData(response.data)
                    } else {
                        mRootView?.setNoWeatherData()
                    }
                }
            })
    }
}
