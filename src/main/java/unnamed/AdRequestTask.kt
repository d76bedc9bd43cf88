/*
 * Requests one ad for the controller's activity and turns its callbacks into the result of a
 * suspended caller, held as a CancellableContinuation<Boolean>. run builds the request and gives
 * AdManager4 an AdRequestListener that shares a fresh AtomicReference with it. onAdSuccess stores
 * and shows the dialog there, and the click and close callbacks later read it to dismiss it or
 * pass it on. The caller gets true after a close or a confirmed click, and false on an error or
 * when it had already cancelled.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class AdRequestTask(
    val continuation: CancellableContinuation<Boolean>,
    val controller: AdDialogController
) : Runnable {
    override fun run() {
        // A cancelled caller gets false at once and no ad is requested, so no dialog is built for
        // a coroutine that has stopped waiting.
        if (continuation.isCancelled) {
            continuation.resume(false)
            return
        }
        val params = OsAdRequestParams()
        // Each request gets its own reference, so the dialog that onAdSuccess builds is the one
        // the later callbacks close. It stays null when no ad view arrives.
        val dialogRef = AtomicReference<FullInteractionDialogLife?>()
        params.setActivity(controller.activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().requestAd(
            params, AdRequestListener(dialogRef, controller, continuation)
        )
    }

    class AdRequestListener(
        val dialogRef: AtomicReference<FullInteractionDialogLife?>,
        val controller: AdDialogController,
        val continuation: CancellableContinuation<Boolean>
    ) : AdListener {

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            ToastHelper.getInstance().showToast(controller.activity, R.mipmap.icon_toast_huafei_get)
            // Once the controller's follow-up check succeeds, record the reward and close the dialog
            AppScope.scope.launch(SchedulerRegistry.getBridge()) {
                // Suspends until the controller reports. On false, nothing here resumes the
                // continuation or closes the dialog, so onAdClose or onAdError must do it.
                val completed = controller.awaitPhoneAd()
                if (completed) {
                    RewardStateManager.getInstance().onRewarded(controller.activity)
                    // Only the first of the click, close and error paths may resume the
                    // continuation, because resuming it twice throws IllegalStateException.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                    if (dialogRef.get() != null) {
                        dialogRef.get()!!.dismiss()
                    }
                }
            }
            // launch returns at once, so this click is counted before awaitPhoneAd finishes,
            // whether or not the reward follows.
            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            // A close counts as success for the caller, so it gets the same true that a confirmed
            // click gives.
            if (continuation.isActive) {
                continuation.resume(true)
            }
            if (osAdCommModel != null) {
                // The ad position is mapped to a close type, and AdCloseHandler gets the dialog
                // even when it is still null. Without a model, the dialog is simply dismissed.
                val closeType = AdManager4.getInstance().resolveCloseType(osAdCommModel.getAdPosition())
                AdCloseHandler.handleClose(dialogRef.get(), controller.activity, closeType)
            } else if (dialogRef.get() != null) {
                dialogRef.get()!!.dismiss()
            }
        }

        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorDesc: String?) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + osAdCommModel?.getAdPosition()
            )
            QjStatisticHelper.huaFeiEntryShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            // A null model or a null ad view shows nothing and leaves dialogRef null. The caller
            // then waits for a close or error callback.
            if (osAdCommModel == null) {
                return
            }
            val adView = osAdCommModel.getAdView()
            if (adView != null) {
                dialogRef.set(FullInteractionDialogLife(controller.activity, adView))
                if (dialogRef.get() != null) {
                    dialogRef.get()!!.show()
                }
                // The scale animation starts only after the dialog has been shown.
                DialogAnimator.startScaleAnimation(controller.activity, adView)
            }
        }
    }
}
