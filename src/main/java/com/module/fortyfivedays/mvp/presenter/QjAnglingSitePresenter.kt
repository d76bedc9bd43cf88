/*
 * Loads angling-site data for its view. getAnglingSiteData runs the model request on the io
 * scheduler and delivers results on the main thread. Each outcome ends in one call to
 * setAnglingSiteData on AnglingSiteView. A successful response with a payload passes the bean. An
 * unsuccessful response, a null payload or a stream error each pass null, so null is the view's
 * only no-data signal. Failures are also routed through the injected RxErrorHandler.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.QjAnglingSiteBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStackManager
import unnamed.AnglingSiteApi
import unnamed.AnglingSiteView
import unnamed.ImageLoader2

@ActivityScope
class QjAnglingSitePresenter @Inject constructor(
    model: AnglingSiteApi,
    rootView: AnglingSiteView
) : BasePresenter<AnglingSiteApi, AnglingSiteView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader2

    @Inject
    lateinit var mAppManager: ActivityStackManager

    /**
     * keys and map go to the model unchecked. The !! throws if no model was injected.
     */
    fun getAnglingSiteData(keys: String,map: Map<String,String?>) {
        mModel!!.getAnglingSiteData(keys,map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<QjAnglingSiteBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<QjAnglingSiteBean>) {
                    // mRootView is accessed with ?., so a result that arrives after the view is
                    // detached is dropped without error.
                    if (response.isSuccess) {
                       val baseData= response.data
                        // The null check keeps a success with no data on the same null path as a
                        // failed response.
                        if (baseData!=null){
                            mRootView?.setAnglingSiteData(baseData)
                        }else{
                            mRootView?.setAnglingSiteData(null)

                        }
                    } else {
                        mRootView?.setAnglingSiteData(null)
                    }
                }

                override fun onError(t: Throwable) {
                    // super.onError runs first, so RxErrorHandler handles the failure before the
                    // view is told there is no data.
                    super.onError(t)
                    mRootView?.setAnglingSiteData(null)
                }
            })
    }
}
