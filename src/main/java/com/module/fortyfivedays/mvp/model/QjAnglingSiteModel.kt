/*
 * Supplies angling-site data to the presenter. It calls createService on the injected
 * ServiceProvider to get an AnglingSiteService, then passes the caller's keys and map through to
 * it unchanged. It holds no request state of its own; the injected Gson and Application sit unused
 * by the code shown here.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.module.fishing.bean.QjAnglingSiteBean

import io.reactivex.Observable

import javax.inject.Inject

import unnamed.AnglingSiteApi
import unnamed.AnglingSiteService
import unnamed.ServiceProvider

@ActivityScope
class QjAnglingSiteModel @Inject constructor(repositoryManager: ServiceProvider) :
    BaseModel(repositoryManager), AnglingSiteApi {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getAnglingSiteData(
        keys: String,
        map: Map<String,String?>
    ): Observable<BaseResponse<QjAnglingSiteBean>> {
        // createService runs on every request. The !! throws if BaseModel has no repository
        // manager set. Threading is left to the subscriber, which is the presenter.
        return mRepositoryManager!!.createService(AnglingSiteService::class.java).getAnglingSiteData(keys,map)

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
