/*
 * Presenter for the life-index tab that asks its model for the index list of one place and hands
 * the result to the view. getLifeIndexData takes keys, area code, latitude and longitude as
 * strings and passes them unchanged to getLifeIndexListApi. The answer arrives on the main thread
 * and reaches the view only through getLifeIndexDataSuccess.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexRootBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ImageLoader
import unnamed.RxErrorSubscriber
import unnamed.LifeIndexTabItem
import unnamed.LifeIndexView

class QjLifeIndexTabPresenter : BasePresenter<LifeIndexTabItem, LifeIndexView> {
    constructor(model: LifeIndexTabItem, rootView: LifeIndexView) : super(model, rootView)

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var mAppManager: ActivityStackManager

    lateinit var mApplication: Application

    lateinit var mImageLoader: ImageLoader

    fun getLifeIndexData(keys: String, areaCode: String, lat: String, lon: String) {

        if (null == mErrorHandler || null == mRootView || null == mModel) {
            return
        }
        // The model's Observable runs on the IO scheduler and is delivered on the Android main
        // thread, so onNext may call into the view directly.
        mModel?.getLifeIndexListApi(keys, areaCode, lat, lon)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                RxErrorSubscriber<BaseResponse<LifeIndexRootBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<LifeIndexRootBean>) {
                    // A non-success response, or a success whose data is null, is dropped with no
                    // view callback. Stream errors are not overridden here and are left to
                    // RxErrorSubscriber built with mErrorHandler.
                    if (response.isSuccess) {
                        val data = response.data
                        if (data == null) {
                            return
                        }
                        mRootView?.getLifeIndexDataSuccess(data)
                    }
                }
            })
    }


}
