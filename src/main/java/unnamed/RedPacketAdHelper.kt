/*
 * Runs a red-packet reward flow: showRedPacket checks a feature switch, requests a red packet and
 * hands a non-null result to ReceiveRedPacketCoroutine with this helper. tryShowAd waits the
 * configured delay, requests an ad and shows it inside a non-cancellable dialog. It suspends until
 * that ad errors, closes or leads to a granted packet. A click on that ad launches loadAd for a
 * second ad, and only a true result from it goes on to the grant request. Listener callbacks share
 * the captured dialog, the views and statisticTag, so exposure and success must run before click,
 * close and image-load handling can use them.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.RedPacketPojo
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 红包广告辅助类：请求红包、展示红包广告弹窗并处理领取流程
 */
class RedPacketAdHelper(
    val mActivity: FragmentActivity,
    val mCallback: ListCallback
) {
    /**
     * Exposes the constructor callback so code holding the helper, such as
     * ReceiveRedPacketCoroutine, can report a result.
     */
    val callback: ListCallback get() = mCallback

    companion object

    /**
     * The service is resolved once, on the first read of service, and that value is reused for
     * later reads.
     */
    private val serviceLazy = lazy(RedPacketServiceProvider.instance)
    val service: QjRedPacketService? get() = serviceLazy.value

    /**
     * Reads the place type of the first yyw item only, and falls back to 0 when the model, the
     * list or its first element is missing; an empty list gives 0 through getOrNull.
     */
    fun getYywType(adModel: OsAdCommModel<*>?): Int {
        return adModel?.yywList?.getOrNull(0)?.xmPlaceType ?: 0
    }

    /**
     * An item counts only when the first entry's refreshCount is nonzero, so a missing model, an
     * empty list or a refreshCount of 0 all give false.
     */
    fun hasYywItem(adModel: OsAdCommModel<*>?): Boolean {
        return (adModel?.yywList?.getOrNull(0)?.refreshCount ?: 0) != 0
    }

    /**
     * Requests one ad at a fixed position and suspends until a callback resumes with a result;
     * each isActive check stops a second resume once one callback has already answered.
     */
    internal suspend fun loadAd(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(mActivity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            AdManager4.getInstance().requestAd(requestParams, object : AdListener {
                // These two flags belong to this one request's listener and are read when the ad
                // closes.
                var adClicked = false
                var hasVideoCompleted = false

                override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
                    hasVideoCompleted = true
                }

                override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {}

                override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                // A click resumes true at once, so a later close finds the continuation no longer
                // active and does nothing.
                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                    adClicked = true
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    // 视频播放完毕且未点击广告时才算成功
                    if (continuation.isActive) {
                        // Example: if the video finished and no click came first, this resumes
                        // true; if the ad closes before the video completes, it resumes false.
                        continuation.resume(hasVideoCompleted && !adClicked)
                    }
                }
            })
        }
    }

    /**
     * The callback gets false right away when the switch is off or no packet comes back; otherwise
     * ReceiveRedPacketCoroutine takes over this helper and its callback.
     */
    fun showRedPacket() {
        if (!FeatureSwitch.isRedPacketEnabled()) {
            mCallback.onResult(false)
            return
        }
        RedPacketRequester.requestRedPacket { pojo ->
            if (pojo != null) {
                CoroutineLauncher.launch(
                    AppScope.scope,
                    SchedulerRegistry.getBridge(),
                    block = ReceiveRedPacketCoroutine(pojo, this@RedPacketAdHelper)
                )
            } else {
                mCallback.onResult(false)
            }
        }
    }

    /**
     * Suspends until the popup ad gives an answer: false on a missing config or an ad error, and
     * true on close or after a granted packet; skipAd is passed through to the grant request.
     */
    internal suspend fun tryShowAd(
        adPosition: String,
        pojo: RedPacketPojo,
        skipAd: Boolean
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            var statisticTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val adConfig = AdManager4.getInstance().getAdConfig(adPosition)
            if (adConfig == null) {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            } else {
                // Converts the configured seconds to milliseconds, for example 2 seconds gives
                // 2000 ms; the ad request is only scheduled when the result is at least 0.
                val delay = (adConfig.delaySeconds!! * 1000).toLong()
                if (delay >= 0L) {
                    QjMainApp.postDelayed(Runnable {
                        // Held outside the listener so the click and close callbacks can dismiss
                        // the dialog that onAdSuccess created.
                        var dialog: BaseCenterDialogLife? = null
                        val requestParams = OsAdRequestParams()
                        requestParams.setActivity(mActivity)
                            .setAdPosition(adPosition)

                        AdManager4.getInstance().requestAd(requestParams, object : AdListener {
                            var nextMoneyView: TextView? = null
                            var nextMoneyGroup: ViewGroup? = null

                            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                                val adModel = adCommModel ?: return
                                val adView = adModel.adView
                                // A dialog is built only when the ad supplies a view; with no
                                // view, nothing is shown and this callback does not resume.
                                if (adView != null) {
                                    val commonDialog = BaseCenterDialogLife(
                                        mActivity,
                                        R.layout.dialog_home_red_packet
                                    )
                                    dialog = commonDialog
                                    val dialogView = commonDialog.dialogView
                                    val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
                                    adContainer.addView(adView)
                                    val lottieBg = dialogView.findViewById<LottieAnimationView>(R.id.lottieBg)
                                    var param1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    lottieBg.playLottieLoop(
                                        48, param1,
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                    nextMoneyView = dialogView.findViewById(R.id.tvNextMoney)
                                    nextMoneyView?.let {
                                        it.setText(pojo.nextMoney.toString())
                                    }
                                    nextMoneyGroup = dialogView.findViewById(R.id.llNextMoney)
                                    // The next-money row starts invisible and is revealed later by
                                    // onImageLoadEnd once the ad image has loaded.
                                    nextMoneyGroup?.visibility = View.INVISIBLE
                                    // Outside touches and back presses cannot close the dialog, so
                                    // only the ad callbacks dismiss it.
                                    dialog?.setTouchOutside(false)
                                    dialog?.setCancel(false)
                                    dialog?.show()
                                }
                            }

                            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                                if (continuation.isActive) {
                                    continuation.resume(false)
                                }
                            }

                            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                                ToastHelper.getInstance().show(
                                    mActivity,
                                    R.mipmap.icon_toast_red_packet_get
                                )
                                // The click shows a toast and then plays a second ad through
                                // loadAd; the grant is requested only when that ad reports
                                // success.
                                CoroutineLauncher.launch(
                                    AppScope.scope,
                                    SchedulerRegistry.getBridge()
                                ) {
                                    val success = loadAd()
                                    if (success) {
                                        RedPacketRequester.requestRedPacketWithSkip(skipAd) { canGrant ->
                                            if (canGrant) {
                                                // On a grant, this preference flag is cleared, the
                                                // service shows the packet with pojo.nextMoney, the
                                                // caller is resumed with true and the dialog is
                                                // dismissed.
                                                PreferenceStore.getInstance()
                                                    .setBoolean(
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                        false
                                                    )
                                                service?.showRedPacket(
                                                    mActivity,
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                    pojo.nextMoney
                                                )
                                                if (continuation.isActive) {
                                                    continuation.resume(true)
                                                }
                                                dialog?.dismiss()
                                            }
                                        }
                                    } else {
                                        // When the second ad fails, only a receive-result
                                        // statistic is sent; the dialog stays open and this
                                        // coroutine does not resume.
                                        QjRedPacketStatisticHelper.redPacketReceiveResult(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
                                        )
                                    }
                                }
                                // The click event has three cases: a yyw item with place type 1, a
                                // yyw item of any other type, and no yyw item at all.
                                val clickEvent = if (hasYywItem(adCommModel)) {
                                    if (getYywType(adCommModel) == 1) {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    } else {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    }
                                } else {
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                }
                                QjRedPacketStatisticHelper.redPacketPopupClick(statisticTag, clickEvent)
                            }

                            // The close resumes true before the dialog is handled, so a grant that
                            // arrives later finds the continuation inactive and skips its resume.
                            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                                if (continuation.isActive) {
                                    continuation.resume(true)
                                }
                                if (adCommModel != null) {
                                    // The close count for this ad position goes to AdCloseHandler,
                                    // which decides what happens to the dialog; without a model,
                                    // the dialog is dismissed directly.
                                    val closeCount = AdManager4.getInstance()
                                        .getCloseCount(adCommModel.adPosition)
                                    AdCloseHandler.handleClose(dialog, mActivity, closeCount)
                                } else {
                                    dialog?.dismiss()
                                }
                                val clickEvent = if (hasYywItem(adCommModel)) {
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                } else {
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                }
                                QjRedPacketStatisticHelper.redPacketPopupClick(statisticTag, clickEvent)
                            }

                            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                                Log.e(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition
                                )
                                // Exposure switches statisticTag when a yyw item is present, and
                                // the click and close statistics then report under that tag.
                                if (hasYywItem(adCommModel)) {
                                    statisticTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                }
                                QjRedPacketStatisticHelper.redPacketPopupShow(statisticTag)
                            }

                            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                                // The group is set only after onAdSuccess has built the dialog, so
                                // no reveal is scheduled when no dialog exists.
                                if (nextMoneyGroup != null) {
                                    // The delay and the animation length come from the yyw list,
                                    // with a default string when the value is absent; both pass
                                    // through toLong, so they must be numeric strings.
                                    val delayTime = ParserUtils.firstValue(
                                        adCommModel?.yywList,
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                    nextMoneyGroup?.postDelayed({
                                        nextMoneyGroup?.visibility = View.VISIBLE
                                        nextMoneyGroup?.let {
                                            val duration = ParserUtils.firstValue(
                                                adCommModel?.yywList,
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            )
                                            it.startViewAnimation(
                                                R.anim.os_dialog_enter_scale_anim,
                                                (duration ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
                                            )
                                        }
                                    }, (delayTime ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong())
                                }
                            }
                        })
                    }, delay)
                }
            }
        }
    }
}
