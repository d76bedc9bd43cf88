/*
 * Holds the commodityData LiveData, a shared Gson and the media type string used by
 * CommodityDetailTask, and launches that task in viewModelScope.
 */
package com.module.core.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import unnamed.CoroutineLauncher
import unnamed.ScopeRunner
import unnamed.StringDecoder

class QjPayViewModel(application: Application) : AndroidViewModel(application) {
    var commodityData: MutableLiveData<QjCommodityBean> = MutableLiveData<QjCommodityBean>()
    internal val mGson = Gson()
    internal val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun commodityList(commodityId: String) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                ScopeRunner.runScope {
                    CommodityDetailTask(commodityId, this@QjPayViewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commodityData.postValue(null)
            }
        }
    }
}
