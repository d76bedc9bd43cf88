/** Stand-in for the rich ad SDK's request delegate (ads of source "rich"): the SDK is not served, so every ad it is handed ends with no fill. */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

class OsInitManager : AdLoadCallback {
    override fun onLoadSuccess(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback?) = noFill(adInfoModel, adCallback)

    override fun onLoadFailed(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback?) = noFill(adInfoModel, adCallback)

    override fun onShow(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback?) = noFill(adInfoModel, adCallback)

    override fun onClick(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback?) = noFill(adInfoModel, adCallback)

    override fun onClose(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback?) = noFill(adInfoModel, adCallback)

    private fun noFill(adInfoModel: OsAdCommModel<*>, adCallback: AdCallback?) {
        adCallback?.onAdError(adInfoModel, AdResultCode.CODE_NO_FILL.code, "no fill")
    }
}
