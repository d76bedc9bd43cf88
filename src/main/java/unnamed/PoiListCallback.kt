/*
 * Reports either a loaded list of QjBaiduPoiPojo entries or a failure.
 */
package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo

interface PoiListCallback {
    fun fail()

    fun onPoiListLoaded(dataList: List<QjBaiduPoiPojo>)
}
