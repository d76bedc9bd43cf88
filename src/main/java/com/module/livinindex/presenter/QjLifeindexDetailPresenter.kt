/*
 * Presenter for the life-index detail screen that loads one index's detail and reports success or
 * error to the view. It also has the same stored-time helper as the fragment presenter.
 * getLifeIndexDetailData builds its request straight from the shared Retrofit instance rather than
 * from mModel. The model is used only in the guard, which requires it to be non-null. Subscription
 * runs on IO and delivery runs on the main thread. Every path ends in at most one view callback.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.LifeIndexApi
import unnamed.ImageLoader
import unnamed.PreferenceStore
import unnamed.LifeIndexDetailModel
import unnamed.LifeIndexDetailView
import unnamed.RxErrorSubscriber
import unnamed.StringDecoder
import unnamed.RetrofitHolder

class QjLifeindexDetailPresenter : BasePresenter<LifeIndexDetailModel, LifeIndexDetailView> {
    constructor(model: LifeIndexDetailModel, rootView: LifeIndexDetailView) : super(
        model,
        rootView
    )

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var mAppManager: ActivityStackManager

    lateinit var mApplication: Application

    lateinit var mImageLoader: ImageLoader

    fun getLifeIndexDetailData(areaCode:String,livingCode:String){
        if (null == mErrorHandler || null == mRootView || null == mModel) {
            return
        }
        // LifeIndexApi is created from RetrofitHolder's Retrofit each call. The !! throws
        // NullPointerException if getRetrofit() returns null, before any subscriber exists.
        RetrofitHolder.getInstance().getRetrofit()!!.create(LifeIndexApi::class.java).getLifeIndexDetail(areaCode,livingCode)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxErrorSubscriber<BaseResponse<LifeIndexDetailBean>>(mErrorHandler){
                // Overriding onError without calling super sends stream failures to the view as
                // getLifeIndexDetailError in place of the base subscriber's handling.
                override fun onError(t: Throwable) {
                    if (mRootView!=null){
                        mRootView?.getLifeIndexDetailError()
                    }
                }

                override fun onNext(t: BaseResponse<LifeIndexDetailBean>) {
                    // Outcomes: success with data leads to getLifeIndexDetailSuccess, and
                    // non-success leads to getLifeIndexDetailError. Success with null data
                    // triggers neither, so the view gets no signal in that case.
                    if (t.isSuccess){
                        val detailBean = t.data
                        if (detailBean!=null){
                            if (mRootView!=null){
                                mRootView?.getLifeIndexDetailSuccess(detailBean)
                            }
                        }
                    }else{
                        if (mRootView!=null){
                            mRootView?.getLifeIndexDetailError()
                        }
                    }
                }
            })
    }

    // Falls back to the device clock when no stored time exists.
    fun getSystemServiceTimeLong(): Long {
        val time = PreferenceStore.getInstance()
            .getLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                -1
            )
        // getLong is given -1 as its default, so both a missing key and a stored -1 return
        // System.currentTimeMillis().
        return if (time == -1L) {
            System.currentTimeMillis()
        } else {
            time
        }
    }

}
