/*
 * Turns events from the ad SDK's splash callback base class into calls on an AdCallback. Before
 * each forward it copies details into one shared ad model: position id, request session id and
 * fill index, plus title, description, click type and reward-video flag on load. Session ids are
 * stored per position id when an APP_REQUEST trace event arrives. Later load, error, exposure,
 * click and close events look them up by position id, so a position with no prior request event
 * gets a null session id. A close reaches the app only through goToMain; the SDK's own close event
 * just updates the model.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.comm.ads.callback.OsCallbackAppService
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdCommModel
import com.rich.adbusiness.abs.RcAbsDoubleSplashCallback
import com.rich.adcore.model.RcAdInfoModel
import com.rich.adcore.model.RcAdType
import com.rich.adcore.model.RcExTraceEvent

/**
 * 描述：广告回调相应类
 *
 */
class AdCallbackProxy(mAdModel: OsAdCommModel<*>?, mAdCallback: AdCallback?) :
    RcAbsDoubleSplashCallback() {

    private val adModel = mAdModel
    /**
     * Only the init block assigns this, so after construction it is never null and every forward
     * below has a receiver.
     */
    private var adCallback = mAdCallback

    init {
        if (adCallback == null) {
            adCallback = NoOpAdCallback()
        }
    }

    /**
     * 开屏跳转结束
     */
    override fun goToMain() {
        super.goToMain()
        adCallback?.let {
            // Click type 2 marks a close from the end of the splash flow; onAdLoaded uses 1 for
            // download ads and 0 for all others.
            adModel?.adClickType = 2
            adCallback?.onAdClose(adModel)
        }
    }

    override fun onAdClick(mPosId: String?, mInfoModel: RcAdInfoModel?) {
        super.onAdClick(mPosId, mInfoModel)
        adCallback?.let {
            adModel?.let { adModel ->
                adModel.adId = mPosId
                adModel.requestSessionId = sessionIds[mPosId]

                mInfoModel?.let {
                    adModel.loadFillIndex = it.loadFillIndex
                }
            }
            adCallback?.onAdClicked(adModel)
        }
    }

    override fun onAdClose(mPosId: String?, mInfoModel: RcAdInfoModel?) {
        super.onAdClose(mPosId, mInfoModel)
        adModel?.let {
            it.adId = mPosId
            adModel.requestSessionId = sessionIds[mPosId]

            mInfoModel?.let {
                adModel.loadFillIndex = it.loadFillIndex
            }
        }
    }

    override fun onAdExposure(mPosId: String?, mInfoModel: RcAdInfoModel?) {
        super.onAdExposure(mPosId, mInfoModel)
        adCallback?.let {
            adModel?.let { adModel ->
                adModel.adId = mPosId
                adModel.requestSessionId = sessionIds[mPosId]

                mInfoModel?.let {
                    adModel.loadFillIndex = it.loadFillIndex
                }
            }
            adCallback?.onAdExposed(adModel)
        }
    }

    override fun onAdLoadError(mPosId: String?, code: String?, msg: String?) {
        super.onAdLoadError(mPosId, code, msg)
        // Once the model reports a timeout, load errors are dropped entirely, without even
        // onAdLoadFinished.
        if (adModel?.isTimeout() == true) {
            return
        }
        AdLogger.debug("=--->>>> adPositionId = $mPosId")
        adCallback?.let {
            // The finished signal goes out before the model is filled and before onAdError.
            adCallback?.onAdLoadFinished(adModel)
            adModel!!.adId = mPosId
            adModel.requestSessionId = sessionIds[mPosId]

            // A code of "40020" yields 40020; a null or non-numeric code such as "E1" leaves -1.
            var errorCode = -1
            try {
                errorCode = code?.toInt() ?: -1
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            adCallback?.onAdError(adModel, errorCode, msg)
        }
    }

    override fun onAdLoaded(mPosId: String?, mInfoModel: RcAdInfoModel?) {
        super.onAdLoaded(mPosId, mInfoModel)
        // Sent before any checks, so it fires on the missing-config path and on timed-out loads
        // too.
        adCallback?.onAdLoadFinished(adModel)
        if (adModel == null || mInfoModel == null) {
            adCallback?.onAdError(
                adModel,
                AdResultCode.CODE_NO_CONFIG.code,
                "没有广告配置"
            )
            return
        }

        // Unlike onAdLoadError, a timed-out load still gets onAdLoadFinished but then neither
        // success nor error.
        if (adModel?.isTimeout()!!) {
            return
        }
        adModel?.adId = mPosId

        adModel?.requestSessionId = sessionIds[mPosId]

        adModel?.loadFillIndex = mInfoModel?.loadFillIndex
        if (TextUtils.equals(RcAdType.REWARD_VIDEO.adType, mInfoModel?.adType)) {
            adModel?.isAdRewardVideo = true
        } else {
            adModel?.isAdRewardVideo = false
        }

        if (mInfoModel.isDownloadType) {
            adModel?.adClickType = 1
        } else {
            adModel?.adClickType = 0
        }

        adModel?.adTitle = mInfoModel.title
        adModel?.adDesc = mInfoModel.description
        // Attaches the SDK info model itself to the app model.
        adModel?.setObject(mInfoModel)

        // Success is reported before the config check, so a config refresh never delays it.
        adCallback?.onAdSuccess(adModel)
        // When the app callback service is registered and says this position needs it, the config
        // service refreshes that position's config.
        var service = ServiceLocator2.getInstance().getService(OsCallbackAppService::class.java)
        if (service != null) {
            if (service.needsConfigUpdate(adModel?.getAdPosition()!!)) {
                ServiceLocator2.getInstance().getService(OsAdConfigService::class.java)!!
                    .updateConfig(adModel?.getAdPosition()!!)
            }
        }
    }

    override fun onStartActivity(
        mInfoModel: RcAdInfoModel?,
        routerPath: String?,
        tabName: String?,
        traceSource: String?
    ) {
        super.onStartActivity(mInfoModel, routerPath, tabName, traceSource)
        adCallback?.onStartActivity(adModel, routerPath, tabName, traceSource)
    }

    /**
     * Maps a position id to the session id of its latest APP_REQUEST; a repeat request for the
     * same id overwrites the entry, and a null id is a valid key.
     */
    private val sessionIds = HashMap<String?, String?>()

    override fun onTraceEvent(
        event: RcExTraceEvent?,
        adId: String?,
        sessionId: String?,
        data: Boolean,
        msg: String?
    ) {
        super.onTraceEvent(event, adId, sessionId, data, msg)
        // All other trace events only reach the base class.
        if (event == RcExTraceEvent.APP_REQUEST) {
            sessionIds[adId] = sessionId
            adModel?.apply {
                // Stamps the request type, session and position onto the model before onAdRequest.
                adRequestType = "Rich"
                requestSessionId = sessionId
                this.adId = adId
            }
            adCallback?.onAdRequest(adModel)
        }
    }

    override fun startDownload(
        mInfoModel: RcAdInfoModel?,
        downloadUrl: String?,
        isWifiDown: Boolean,
        ignoreWifiStatus: Boolean
    ) {
        // Does not call the base class; the download goes to the app callback with the shared
        // model instead of the SDK info model.
        Log.e("OsAdCallbackProxy", "startDownload: 下载")
        adCallback?.startDownload(adModel, downloadUrl, isWifiDown, ignoreWifiStatus)
    }

    override fun startWxMiniProgram(
        mInfoModel: RcAdInfoModel?,
        originId: String?,
        path: String?,
        queryparam: String?,
        tpye: Int
    ) {
        Log.e("OsAdCallbackProxy", "startWxMiniProgram: 小程序")
        adCallback?.startWxMiniProgram(adModel, originId, path, queryparam, tpye)
    }
}
