/*
 * Puts a successful point-of-interest query into the recommendation adapter, replacing its
 * contents; failures are ignored and leave the adapter unchanged.
 */
package com.module.panorama.delegate

import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.PoiCallback

class PoiListCallback(private val scenicRecommendAdapter: QjScenicRecommendAdapter) : PoiCallback {

    override fun fail() {

    }

    override fun onSuccess(dataList: List<QjBaiduPoiPojo>) {
        scenicRecommendAdapter.setNewData(dataList.toMutableList())
    }
}
