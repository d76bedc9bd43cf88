/*
 * Shows a full-screen interstitial ad in a dialog and turns the ad's outcome into a single Boolean
 * for a suspended coroutine. onAdSuccess builds and shows the dialog and stores it in a shared
 * atomic reference so that later callbacks can dismiss it. A click or a close resumes with true,
 * and an error resumes with false.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjShoppingStatisticHelper
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 全屏插屏广告回调，点击或关闭时恢复协程并返回 true，失败时返回 false
 */
class FullScreenAdCallback(
    private val dialogRef: AtomicReference<FullInteractionDialogLife?>,
    private val controller: LuckDrawAdController,
    private val continuation: CancellableContinuation<Boolean>
) : AdListener {

    override fun onAdSuccess(adBean: OsAdCommModel<*>?) {
        if (adBean == null) return
        adBean.adView?.let { view ->
            dialogRef.set(FullInteractionDialogLife(controller.activity, view))
            // Reads the dialog back through the reference rather than a local, so the instance
            // shown is the same one that later callbacks dismiss.
            dialogRef.get()?.show()
            DialogAnimator.playDialogEnter(controller.activity, view)
            QjShoppingStatisticHelper.goodsEntryPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onAdExposed(adBean: OsAdCommModel<*>?) {}

    override fun onAdClicked(adBean: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        if (dialogRef.get()?.isShowing == true) dialogRef.get()?.dismiss()
        // The isActive check stops a second callback, such as a close after a click, from resuming
        // the continuation twice, which would throw.
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdClose(adBean: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        if (adBean != null) {
            // The ad position's index in the ad manager tells the close handler which slot closed.
            // With a null model the dialog is simply dismissed.
            val positionIndex = AdManager4.getInstance().indexOf(adBean.adPosition)
            AdCloseHandler.handleClose(dialogRef.get(), controller.activity, positionIndex)
        } else if (dialogRef.get()?.isShowing == true) {
            dialogRef.get()?.dismiss()
        }
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdError(adBean: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // This is the only path that yields false. The dialog is dismissed only if an earlier
        // success showed it.
        if (continuation.isActive) continuation.resume(false)
        if (dialogRef.get()?.isShowing == true) dialogRef.get()?.dismiss()
    }
}
