/*
 * Supplies the feedback presenter with help-center data. It asks the repository manager for a
 * HelperCenterApi service and returns that service's request as an Observable. It keeps no state
 * of its own.
 */
package com.module.suggestions.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BaseModel
import com.obbevex.main.main.bean.QjHelperQuestionBean

import io.reactivex.Observable

import unnamed.FeedbackModel
import unnamed.HelperCenterApi
import unnamed.ServiceProvider

/**
 * ================================================
 * mvpArms Model 类的实现
 *
 */
class QjFeedbackModel
constructor(repositoryManager: ServiceProvider) : BaseModel(repositoryManager),
    FeedbackModel {
    override fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>> {
        return mRepositoryManager.createService(HelperCenterApi::class.java)
            .requestHelperCenterData()
    }

    // Only hands off to BaseModel's own cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}
