package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.service.user.bean.QjCommodityBean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Ad listener of the bottom purchase slot (AdDialogController.awaitPurchaseDialog): the ad's view shows in a dialog; a click opens the commodity, no fill goes on. */
class BottomDialogAdListener(
    val dialogRef: AtomicReference<BaseBottomDialogLife?>,
    val controller: AdDialogController,
    val commodity: QjCommodityBean,
    val continuation: CancellableContinuation<Boolean>
) : AdListener {
    private var adDialog: FullInteractionDialogLife? = null

    override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
        val adView = osAdCommModel?.getAdView() ?: return
        adDialog = FullInteractionDialogLife(controller.activity, adView)
        adDialog?.show()
    }

    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(true)
        adDialog?.dismiss()
        dialogRef.get()?.dismiss()
        controller.userService?.openCommodityDetail(controller.activity, commodity)
    }

    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(false)
        adDialog?.dismiss()
        dialogRef.get()?.dismiss()
    }

    override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorDesc: String?) {
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {}
}
