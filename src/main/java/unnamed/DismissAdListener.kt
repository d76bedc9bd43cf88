/*
 * Handles the callbacks of an ad whose click opens the user profile screen, and passes the outcome
 * to a suspended caller through a CancellableContinuation<Boolean>. onAdSuccess builds the dialog,
 * stores it in the shared dialogRef, shows it and reports the show. Click and close resume the
 * caller with true and dismiss the dialog or pass it on, and an error resumes it with false.
 * Exposure only writes a log line.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DismissAdListener(
    val dialogRef: AtomicReference<FullInteractionDialogLife?>,
    val controller: AdDialogController,
    val continuation: CancellableContinuation<Boolean>
) : AdListener {

    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        // Only the first of click, close or error resumes the continuation, because a second
        // resume would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(true)
        }
        if (dialogRef.get() != null) {
            dialogRef.get()!!.dismiss()
        }
        // If userService is null, only the dismissal and the statistics happen on a click.
        controller.userService?.openUserProfile(
            controller.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
        // The close type is resolved from the ad position. The dialog goes to AdCloseHandler even
        // when it is null.
        if (osAdCommModel != null) {
            val closeType = AdManager4.getInstance().resolveCloseType(osAdCommModel.getAdPosition())
            AdCloseHandler.handleClose(dialogRef.get(), controller.activity, closeType)
        } else if (dialogRef.get() != null) {
            dialogRef.get()!!.dismiss()
        }
        // The close is reported through huaFeiEntryClick, just as a click is.
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorDesc: String?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    /**
     * The log message includes the ad position, which is null when the model is null. The show
     * statistic is sent from onAdSuccess, not from here.
     */
    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + osAdCommModel?.getAdPosition()
        )
    }

    override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
        // A null model or ad view leaves dialogRef null, and the show is not reported.
        if (osAdCommModel == null) {
            return
        }
        val adView = osAdCommModel.getAdView()
        if (adView != null) {
            dialogRef.set(FullInteractionDialogLife(controller.activity, adView))
            if (dialogRef.get() != null) {
                dialogRef.get()!!.show()
            }
            DialogAnimator.startScaleAnimation(controller.activity, adView)
            // The show is reported only after a dialog has been built. The other listeners report
            // it from onAdExposed instead.
            QjStatisticHelper.huaFeiEntryShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
