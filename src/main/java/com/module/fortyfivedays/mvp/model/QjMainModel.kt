/*
 * Fetches the combined 45-day weather payload. On each call it builds two request arguments: a
 * credential string from StringDecoder and the current user's parameters from UserSession. It
 * hands both to FortyFiveDaysApi through the ServiceProvider and returns the Observable for the
 * presenter to schedule and subscribe to.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

import io.reactivex.Observable

import javax.inject.Inject

import unnamed.FortyFiveDaysApi
import unnamed.MainModelContract
import unnamed.ServiceProvider
import unnamed.StringDecoder
import unnamed.UserSession

/**
 * 这里是 Model 层。 也叫数据仓库
 */
@ActivityScope
class QjMainModel @Inject constructor(repositoryManager: ServiceProvider) :
    BaseModel(repositoryManager), MainModelContract {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>> {
        // Both arguments are rebuilt on every call, so the next request picks up any change to the
        // user session.
        val loginCred =
            StringDecoder.decode(ByteArray(0), ByteArray(0))
        val params = UserSession.getInstance().buildUserParams()
        // The !! throws if the repository manager is null. The Observable is returned without
        // scheduling, so the caller picks the threads.
        return mRepositoryManager!!.createService(FortyFiveDaysApi::class.java).fetchAllWeather(loginCred,params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
