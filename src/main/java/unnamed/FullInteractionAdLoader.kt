/*
 * Waits a configured delay, loads a full-screen interstitial ad, shows it in a dialog, then
 * reports to the callback whether the flow ended in a click or close (true) or in an error
 * (false). launchAdFlow runs on AppScope with the bridge dispatcher, reads the delay through
 * getDelayMillis, then suspends in awaitAdResult until an AdListener callback resumes it. The
 * listener object keeps the dialog it created so that later callbacks can dismiss it, and it
 * reports statistics on show, click and close.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 全面屏插屏广告加载器
 *
 * 负责：
 * 1. 加载全面屏插屏广告
 * 2. 展示广告 Dialog
 */
class FullInteractionAdLoader(
        val mActivity: FragmentActivity,
        val mCallback: ListCallback
) {

    /**
     * 启动广告流程
     */
    fun launchAdFlow(): Job {
        return AppScope.scope.launch(SchedulerRegistry.getBridge()) {
            // A missing config gives 0, so the ad loads at once; the returned Job lets the caller
            // cancel during this wait or during the ad load.
            val delayMs = getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            delay(delayMs)

            // Success alone does not resume here; the value arrives only from a click, close or
            // error callback.
            val result = awaitAdResult()
            if (result) {
                mCallback.onResult(true)
            } else {
                mCallback.onResult(false)
            }
        }
    }

    private fun getDelayMillis(position: String): Long {
        val config = AdManager4.getInstance().getConfig(position)?: return 0

        // Converts seconds to milliseconds: a delaySeconds of 3 yields 3000.
        return (config.delaySeconds!! *1000).toLong()
    }

    /**
     * 挂起等待广告结果（成功 / 失败）
     */
    private suspend fun awaitAdResult(): Boolean {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->

            val requestParams =
                    OsAdRequestParams()
                            .setActivity(mActivity)
                            .setAdPosition(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )

            AdManager4.getInstance().loadAd(requestParams, object : AdListener {

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    if(model == null) return
                    val adView = model.adView
                    if (adView != null) {
                        // Stored in the listener's field so that dismissDialog in later callbacks
                        // closes this same dialog.
                        dialog = FullInteractionDialogLife(mActivity, adView)
                        dialog!!.show()
                        DialogAnimator.startScaleAnimation(mActivity, adView)
                    }
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                var dialog: Dialog? = null

                override fun onAdError(
                    model: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    dismissDialog()
                    // The guard skips the resume when the coroutine was cancelled or was already
                    // resumed by another callback, since a second resume would throw.
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    dismissDialog()
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                }

                // Closing reports the same click statistic as onAdClicked and also ends the flow
                // with true.
                override fun onAdClose(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    dismissDialog()
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                // Does nothing when no dialog was created or when it is already hidden.
                private fun dismissDialog() {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
            })
        }
    }
}
