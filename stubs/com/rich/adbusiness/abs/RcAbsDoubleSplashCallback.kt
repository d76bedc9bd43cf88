/**
 * Stand-in for the rich ad SDK's callback of a (double) splash request (the SDK is not served and fills no ad,
 * so it never calls these steps): the steps that an app's callback overrides, doing nothing here.
 */
package com.rich.adbusiness.abs

import com.rich.adcore.model.RcAdInfoModel
import com.rich.adcore.model.RcExTraceEvent

abstract class RcAbsDoubleSplashCallback {
    open fun goToMain() {
    }

    open fun onAdClick(mPosId: String?, mInfoModel: RcAdInfoModel?) {
    }

    open fun onAdClose(mPosId: String?, mInfoModel: RcAdInfoModel?) {
    }

    open fun onAdExposure(mPosId: String?, mInfoModel: RcAdInfoModel?) {
    }

    open fun onAdLoadError(mPosId: String?, code: String?, msg: String?) {
    }

    open fun onAdLoaded(mPosId: String?, mInfoModel: RcAdInfoModel?) {
    }

    open fun onStartActivity(mInfoModel: RcAdInfoModel?, routerPath: String?, tabName: String?, traceSource: String?) {
    }

    open fun onTraceEvent(event: RcExTraceEvent?, adId: String?, sessionId: String?, data: Boolean, msg: String?) {
    }

    abstract fun startDownload(mInfoModel: RcAdInfoModel?, downloadUrl: String?, isWifiDown: Boolean, ignoreWifiStatus: Boolean)

    abstract fun startWxMiniProgram(mInfoModel: RcAdInfoModel?, originId: String?, path: String?, queryparam: String?, tpye: Int)
}
