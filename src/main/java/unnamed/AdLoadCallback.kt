package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.rich.adcore.impl.RcIPreloadResult

/**
 * * 广告加载回调接口
 */
interface AdLoadCallback {

    fun onLoadSuccess(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback)
    fun onLoadFailed(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback)
    fun onShow(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback)
    fun onClick(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback)
    fun onClose(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback)

    // 预加载回调
    fun onPreload(adInfoModel: OsAdCommModel<*>, resultListener: RcIPreloadResult) {
        // 默认空实现
    }

    /**
     * 广告曝光回调
     */
    fun onExpose(adInfoModel: OsAdCommModel<*>) {
        // 默认空实现
    }
}
