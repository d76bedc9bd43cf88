/*
 * Drives a retention popup from ad events: a loaded ad view is shown in an AdDialog stored on the
 * shared manager, and later events close it through the manager. A click then shows a toast image
 * and asks the manager for the exit ad. A close or an error instead tells the callback to hide.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R

class HfRetainAdListener(
    private val activity: Activity?,
    private val manager: AdPopupManager,
    private val callback: GiftCallback?
) : AdListener {

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        QjStatisticHelper.hfretainPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        manager.dismissDialog()
        ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_double)
        manager.loadExitAd(activity!!, callback)
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        QjStatisticHelper.hfretainPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        manager.dismissDialog()
        callback?.onHide()
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        manager.dismissDialog()
        callback?.onHide()
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Without a live activity the loaded ad is dropped and nothing is shown.
        if (activity != null && !activity.isDestroyed) {
            model?.adView?.let { view ->
                try {
                    // An older dialog is closed first so manager.dialog ends up holding only the
                    // new one; a failure there is printed and the new dialog is still shown.
                    if (manager.dialog != null && manager.dialog?.isShowing == true) {
                        manager.dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                manager.dialog = AdDialog(activity, view)
                manager.dialog?.show()
                QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
