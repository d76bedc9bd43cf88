/*
 * Supplies the life-index detail request for an area code and a living code, using a LifeIndexApi
 * service built from the repository manager. Apart from that it only holds lateinit Gson and
 * Application fields.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailModel
import unnamed.ServiceProvider

class QjLifeindexDetailModel(repositoryManager: ServiceProvider) :
    BaseModel(repositoryManager), LifeIndexDetailModel {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
    //获取生活指数详情
    fun getLifeIndexDetailApi(areaCode:String, livingCode:String): Observable<BaseResponse<LifeIndexDetailBean>>{
        // The call fails with an exception if the repository manager is null, and the Observable
        // comes back unsubscribed for the caller to schedule.
        return mRepositoryManager!!.createService(LifeIndexApi::class.java).getLifeIndexDetail(areaCode, livingCode)
    }
}
