/*
 * Shows a loaded ad view in a dialog kept on the shared AdPopupManager and replaces any dialog it
 * already holds. Errors, clicks and closes all call the manager's dismissDialog and then tell the
 * callback the dialog is finished. A successful show does not notify the callback.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel

class AdDialogListener(
    private val activity: Activity?,
    private val manager: AdPopupManager,
    private val callback: GiftCallback?
) : AdListener {

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (activity != null && model != null) {
            val adView = model.adView
            if (adView != null && !activity.isDestroyed) {
                // A failure while dismissing the previous dialog is caught and printed, so the new
                // dialog is still created and shown.
                try {
                    if (manager.dialog != null) {
                        val dialog = manager.dialog
                        if (dialog != null && dialog.isShowing) {
                            manager.dialog?.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                manager.dialog = AdDialog(activity, adView)
                manager.dialog?.show()
            }
        }
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        manager.dismissDialog()
        callback?.onDialogFinished()
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        manager.dismissDialog()
        callback?.onDialogFinished()
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        manager.dismissDialog()
        callback?.onDialogFinished()
    }
}
