/*
 * Waits a configured delay on the coroutine bridge, then loads a popup ad and tells the callback
 * whether it ended in a click or close (true) or an error (false). The callback-based ad listener
 * is turned into a suspend function that resumes the waiting coroutine. A dialog reference is
 * shared across listener callbacks: it is set when the ad loads and dismissed when the ad ends.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PopupAdController(val activity: FragmentActivity, val callback: ListCallback) {
    /**
     * The returned Job lets a caller cancel the flow. For example, a delaySeconds of 3 becomes
     * 3000 ms, and a missing config means no delay.
     */
    fun launchShowPopup(): Job =
        AppScope.scope
            .launch(SchedulerRegistry.getBridge()) {
                // Configured delay is in seconds; a config without a delay value fails
                delay(
                    AdManager4.getInstance()
                        .getConfig(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                        ?.let { (it.delaySeconds!! * 1000).toLong() } ?: 0L
                )
                if (showAdSuspend()) {
                    callback.onResult(true)
                } else {
                    callback.onResult(false)
                }
            }

    /**
     * Stays suspended until a click, close or error callback resumes it. If only a null model or a
     * model without a view arrives, it waits until the job is cancelled.
     */
    private suspend fun showAdSuspend() =
        suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
            var dialog: AdDialog? = null
            val params = OsAdRequestParams()
            params.setActivity(activity)
                .setAdPosition(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            AdManager4.getInstance().loadAd(params, object : AdListener {
                override fun onStartActivity(
                    model: OsAdCommModel<*>,
                    cpClassName: String,
                    ocClassName: String,
                    packageName: String
                ) {
                    // These overrides defer to the listener's defaults and add no behaviour.
                    super.onStartActivity(model, cpClassName, ocClassName, packageName)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>) {
                    super.onImageLoadEnd(model)
                }

                // Exposure is ignored here; the show statistic is recorded in onAdSuccess instead.
                override fun onAdExposed(model: OsAdCommModel<*>) {
                }

                override fun onAdClicked(model: OsAdCommModel<*>) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    )

                    // The dialog exists only if onAdSuccess received a view, so a click can arrive
                    // with nothing to dismiss.
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    // The isActive guard keeps the continuation to one resume, because a second
                    // resume (such as a click followed by a close) would throw.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>) {
                    super.onAdVideoComplete(model)
                }

                override fun onAdClose(model: OsAdCommModel<*>) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    )
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // A null model shows nothing and leaves the coroutine suspended.
                    if (model == null) return
                    val adView = model.getAdView()
                    if (adView != null) {
                        // The dialog is stored so that later click, close or error callbacks can
                        // dismiss it.
                        dialog = FullInteractionDialogLife(activity, adView)
                        dialog!!.show()
                        DialogAnimator.startScaleAnimation(activity, adView)
                    }
                    // The show statistic is recorded even when the model had no view and no dialog
                    // appeared.
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdError(model: OsAdCommModel<*>, errorCode: Int, errorMsg: String?) {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    if (continuation.isActive) {
                        // The error path resumes with false, so the callback receives false.
                        continuation.resume(false)
                    }
                }

            })
        }
}
