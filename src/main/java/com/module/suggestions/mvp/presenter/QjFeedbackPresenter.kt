/*
 * Loads the help center's common questions and passes them to the view. getCommonQuestions asks
 * the model for an Observable, runs it on an IO thread, delivers results on the main thread and
 * binds the subscription to the view. mErrorHandler is lateinit, so it must be assigned before the
 * first call. Failures and successful responses with no questions both reach the view as null, and
 * unsuccessful responses change nothing.
 */
package com.module.suggestions.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.obbevex.main.main.bean.QjHelperQuestionBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.FeedbackModel
import unnamed.HelperView
import unnamed.Logger3
import unnamed.RxLifecycle
import unnamed.StringDecoder

/**
 * ================================================
 * mvpArms Presenter 类的实现
 *
 */
class QjFeedbackPresenter
constructor(model: FeedbackModel?, rootView: HelperView?) :
    BasePresenter<FeedbackModel, HelperView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    fun getCommonQuestions() {
        mErrorHandler?.let { errorHandler ->
            if (mRootView == null || mModel == null) {
                return
            }
            mModel.requestHelperCenterData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(mRootView))
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<MutableList<QjHelperQuestionBean>>>(
                        errorHandler
                    ) {
                    override fun onError(t: Throwable) {
                        Logger3.error(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                        )
                        // Passing null tells the view there are no questions to show.
                        mRootView?.setCommonQuestions(null)
                    }

                    override fun onNext(response: BaseResponse<MutableList<QjHelperQuestionBean>>) {
                        // If the response is not a success, neither branch runs and the view keeps
                        // what it had.
                        if (response.isSuccess) {
                            // A successful response with an empty list is treated like missing
                            // data, so the view gets null.
                            if (response.data != null && response.data.isNotEmpty()) {
                                mRootView?.setCommonQuestions(response.data)
                            } else {
                                mRootView?.setCommonQuestions(null)
                            }
                        }
                    }
                })
        }
    }
}
