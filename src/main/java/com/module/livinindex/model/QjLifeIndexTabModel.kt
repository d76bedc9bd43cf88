/*
 * Supplies the life-index list request: it builds the LifeIndexApi service from the repository
 * manager and passes the keys, area code and coordinates through. Gson and Application are
 * lateinit, so reading them before they are set throws.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import unnamed.LifeIndexApi
import unnamed.LifeIndexTabItem
import unnamed.ServiceProvider

class QjLifeIndexTabModel(repositoryManager: ServiceProvider) : BaseModel(repositoryManager),
    LifeIndexTabItem {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    //获取生活指数列表
    override fun getLifeIndexListApi(
        keys: String,
        areaCode: String,
        lat: String,
        lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>> {
        // A new service object is requested on each call, and the Observable is returned as is, so
        // threading and subscription are left to the caller; the !! throws if no repository
        // manager is set.
        return mRepositoryManager!!.createService(LifeIndexApi::class.java)
            .getLifeIndexListApi(keys, areaCode, lat, lon)
    }

}
