/*
 * Sits between the ad SDK and an optional AdCallback, relaying ad lifecycle events and turning
 * some of them into statistics reports. For exposure, click, close, success and error events it
 * logs through AdLogger, forwards the event to adCallback, then builds an OsAdStatisticBean from
 * the model and hands it to the statistics service. onAdRequest only logs and reports and is not
 * forwarded, while animation, next, image, download, mini-program, page-start and generic events
 * are only forwarded. Services come from ServiceLocator2: the statistics service is fetched once
 * at construction, and the others on each call.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.comm.ads.callback.OsCallbackAppService
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdCommModel

/**
 * adCallback is a public var, so it can be swapped or cleared at any time; each relay reads it and
 * checks it for null at call time.
 */
class AdStatisticsProxy(var adCallback: AdCallback?) : AdCallback {
    /**
     * 统计服务实例。
     */
    private var statisticService: OsCallbackStatisticService? = null

    /**
     * The service is looked up only once, so one registered later is never seen; if the lookup
     * yields null, all statistics reporting in this class is silently skipped.
     */
    init {
        // 初始化统计服务实例。
        statisticService =
            ServiceLocator2.getInstance().getService(OsCallbackStatisticService::class.java)
    }

    /**
     * 广告曝光回调。
     */
    override fun onAdExposed(model: OsAdCommModel<*>?) {
        logAdEvent(model, "")
        if (adCallback != null) {
            adCallback!!.onAdExposed(model)
        }
        val statisticBean = buildStatisticBean(model)
        // Either a "reward_ad" type or the isAdRewardVideo flag marks the event as motivating.
        // With a null model both tests are false and adMotivating keeps the bean's default.
        if ("reward_ad" == model?.adType) {
            statisticBean.adMotivating = "广告激励事件"
        } else {
            // 激励视频
            if (model?.isAdRewardVideo == true) {
                statisticBean.adMotivating = "广告激励事件"
            }
        }

        if (statisticService != null) {
            statisticService!!.onAdExposed(statisticBean)
        }
    }

    /**
     * 广告点击接口。
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        logAdEvent(model, "")
        if (adCallback != null) {
            adCallback!!.onAdClicked(model)
        }
        val statisticBean = buildStatisticBean(model)
        if (statisticService != null) {
            statisticService!!.onAdClicked(statisticBean)
        }
    }

    /**
     * 广告关闭接口。
     *
     * @param adInfoModel 广告模型
     */
    override fun onAdClose(adInfoModel: OsAdCommModel<*>?) {
        logAdEvent(adInfoModel, "")

        // The close is recorded only when both the config service and the model exist, and this
        // happens before adCallback hears about it; adPosition may still be null here.
        val configService = ServiceLocator2.getInstance().getService(OsAdConfigService::class.java)
        val adPositions = adInfoModel?.adPosition
        if (configService != null && adInfoModel != null) {
            configService.recordAdClose(adPositions)
        }
        if (adCallback != null) {
            adCallback!!.onAdClose(adInfoModel)
        }
        val statisticBean = buildStatisticBean(adInfoModel)
        if (statisticService != null) {
            statisticService!!.onAdClose(statisticBean)
        }
    }

    /**
     * Pure relay with no logging or statistics, like onAdNext and onImageLoadEnd below.
     */
    override fun onAdAnimShowNext(adInfoModel: OsAdCommModel<*>?) {
        if (adCallback != null) {
            adCallback!!.onAdAnimShowNext(adInfoModel)
        }
    }

    override fun onAdNext(adInfoModel: OsAdCommModel<*>?) {
        if (adCallback != null) {
            adCallback!!.onAdNext(adInfoModel)
        }
    }

    /**
     * 广告图片加载完成回调
     */
    override fun onImageLoadEnd(adInfoModel: OsAdCommModel<*>?) {
        if (adCallback != null) {
            adCallback!!.onImageLoadEnd(adInfoModel)
        }
    }

    /**
     * 开始下载
     *
     * @param adInfoModel 广告模型
     * @param downloadUrl 下载链接
     * @param silent 是否静默
     * @param install 是否安装
     */
    override fun startDownload(
        adInfoModel: OsAdCommModel<*>?,
        downloadUrl: String?,
        silent: Boolean,
        install: Boolean
    ) {
        Log.e("OsAdStatisticsProxy", "startDownload: " + "下载")
        if (adCallback != null) {
            adCallback!!.startDownload(adInfoModel, downloadUrl, silent, install)
        }
    }

    /**
     * 打开微信小程序。
     */
    override fun startWxMiniProgram(
        adInfoModel: OsAdCommModel<*>?,
        appId: String?,
        username: String?,
        path: String?,
        miniType: Int
    ) {
        Log.e("OsAdStatisticsProxy", "startWxMiniProgram: " + "小程序")
        if (adCallback != null) {
            adCallback!!.startWxMiniProgram(adInfoModel, appId, username, path, miniType)
        }
    }

    /**
     * 广告开始请求
     *
     * @param adInfo 广告模型
     */
    override fun onAdRequest(adInfo: OsAdCommModel<*>?) {
        // Unlike most events, a request is not forwarded to adCallback; it is only logged and
        // reported.
        logAdEvent(adInfo, "广告开始请求")
        val statisticBean = buildStatisticBean(adInfo)
        // String concatenation turns the value into text, so a null model yields "null" rather
        // than an empty request type.
        statisticBean.adRequestType = "" + adInfo?.adRequestType

        if (statisticService != null) {
            statisticService!!.onAdRequest(statisticBean)
        }
    }

    /**
     * 转发给广告回调
     *
     * @param adInfo 广告模型
     */
    override fun onAdEvent(adInfo: OsAdCommModel<*>?) {
        // Generic events are relayed only, with no log entry or statistics bean.
        if (adCallback != null) {
            adCallback!!.onAdEvent(adInfo)
        }
    }

    /**
     * 广告跳转页面的接口
     */
    override fun onStartActivity(
        adInfoModel: OsAdCommModel<*>?,
        routerPath: String?,
        tabName: String?,
        extraData: String?
    ) {
        if (adCallback != null) {
            adCallback!!.onStartActivity(adInfoModel, routerPath, tabName, extraData)
        }
    }

    /**
     * 广告视频播放结束时监听
     *
     * @param adInfo 广告模型
     */
    override fun onAdVideoComplete(adInfo: OsAdCommModel<*>?) {
        // The completion is logged and forwarded but produces no statistics report.
        logAdEvent(adInfo, "广告视频激励发放")


        if (adCallback != null) {
            adCallback!!.onAdVideoComplete(adInfo)
        }
    }

    /**
     * 请求成功
     *
     * @param adInfo 广告模型
     */
    override fun onAdSuccess(adInfo: OsAdCommModel<*>?) {
        logAdEvent(adInfo, "广告请求成功")
        if (adCallback != null) {
            adCallback!!.onAdSuccess(adInfo)
        }
        val statisticBean = buildStatisticBean(adInfo)
        if (statisticService != null) {
            statisticService!!.onAdSuccess(statisticBean)
        }
    }

    /**
     * 请求失败
     *
     * @param adInfo 广告模型
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    override fun onAdError(adInfo: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        // Code and message are joined without a separator, e.g. 404 and "timeout" give
        // "404timeout"; a null message gives "404null".
        logAdError(adInfo, "" + errorCode + errorMessage)
        if (adCallback != null) {
            adCallback!!.onAdError(adInfo, errorCode, errorMessage)
        }
        val statisticBean = buildStatisticBean(adInfo)
        if (statisticService != null) {
            statisticService!!.onAdError(statisticBean, errorCode, errorMessage)
        }
    }

    /**
     * 转化模型，构建统计 bean。
     */
    private fun buildStatisticBean(adInfoModel: OsAdCommModel<*>?): OsAdStatisticBean {
        // A fresh bean is built per event; a null model yields a bean with only its defaults,
        // which is still reported.
        val statisticBean = OsAdStatisticBean()
        if (adInfoModel != null) {
            statisticBean.adId = adInfoModel.adId
            statisticBean.adAgency = adInfoModel.adSource
            statisticBean.adClickType = adInfoModel.adClickType
            // adName and adPosition both carry the model's adPosition.
            statisticBean.adName = adInfoModel.adPosition
            // Numeric fields become decimal text, e.g. a loadFillIndex of 2 becomes "2".
            statisticBean.adRank = "" + adInfoModel.loadFillIndex
            statisticBean.adType = "" + adInfoModel.yywOrAd
            statisticBean.adPosition = adInfoModel.adPosition
            statisticBean.adSessionId = adInfoModel.requestSessionId
            statisticBean.adContentType = adInfoModel.adStyle

            statisticBean.pageTitle = ""
            statisticBean.requestResult = ""

            // pageId is set only when request params exist; an empty or null pageId falls back to
            // a lookup by ad position.
            if (adInfoModel.getAdRequestParams() != null) {
                val pageId = adInfoModel.getAdRequestParams()!!.pageId
                if (!TextUtils.isEmpty(pageId)) {
                    statisticBean.pageId = pageId
                } else {
                    statisticBean.pageId = resolvePageId(
                        adInfoModel.adPosition
                    )
                }
            }

            // Only the first material entry supplies title and url; a null first entry leaves both
            // unset.
            val adMaterialInfo = adInfoModel.yywList
            if (adMaterialInfo != null && !adMaterialInfo.isEmpty()) {
                val materialBean = adMaterialInfo[0]
                if (materialBean != null) {
                    statisticBean.adTitle = materialBean.title
                    statisticBean.url = materialBean.url
                }
            }
        }

        return statisticBean
    }

    /**
     * Logs and forwards an error like onAdError but sends nothing to the statistics service.
     */
    fun reportError(adInfo: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
        logAdError(adInfo, "" + errorCode + msg)
        if (adCallback != null) {
            adCallback!!.onAdError(adInfo, errorCode, msg)
        }
    }

    /**
     * adAppId and adId are joined with no separator between them. A null model logs only msg,
     * which is empty for exposure, click and close events.
     */
    fun logAdEvent(adInfo: OsAdCommModel<*>?, msg: String) {
        if (null != adInfo) {
            AdLogger.info(
                "" +
                        adInfo.adSource +
                        ", AppId:" +
                        adInfo.adAppId +
                        adInfo.adId +
                        ", AdStyle:" +
                        adInfo.adStyle +
                        ", " + msg +
                        ", AdPosition:" +
                        adInfo.adPosition +
                        ", SessionId:" +
                        adInfo.requestSessionId +
                        ", AdRequestType = " + adInfo.adRequestType
            )
        } else {
            AdLogger.info(msg)
        }
    }

    /**
     * Only a non-null model is logged at error level; with a null model the message is logged at
     * info level.
     */
    fun logAdError(adInfo: OsAdCommModel<*>?, msg: String) {
        if (null != adInfo) {
            AdLogger.error(
                "" +
                        adInfo.adSource +
                        ", AppId:" +
                        adInfo.adAppId +
                        adInfo.adId +
                        ", AdStyle:" +
                        adInfo.adStyle +
                        ", " + msg +
                        ", AdPosition:" +
                        adInfo.adPosition +
                        ", SessionId:" +
                        adInfo.requestSessionId +
                        ", AdRequestType = " + adInfo.adRequestType
            )
        } else {
            AdLogger.info(msg)
        }
    }

    companion object {
        /**
         * TextUtils.isEmpty is true for null as well as "", so source!! is reached only with a
         * non-empty value; otherwise the page id comes from OsCallbackAppService.
         */
        private fun resolvePageId(source: String?): String {
            if (TextUtils.isEmpty(source)) {
                return ""
            }
            val mAppService =
                ServiceLocator2.getInstance().getService(
                    OsCallbackAppService::class.java
                )
            return mAppService.getPageIdByPosition(source!!)
        }
    }
}
