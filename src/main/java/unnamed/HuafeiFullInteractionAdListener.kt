/*
 * Shows a loaded ad view in a full-interaction dialog and reacts to how the user answers it. The
 * dialog lives in the shared AtomicReference, so clicks and closes can only dismiss something
 * after onAdSuccess has stored it. A click also asks the manager for the next popup ad with the
 * same callback and shows a toast image, while a close only dismisses and records the statistic.
 */
package unnamed

import android.util.Log
import androidx.activity.ComponentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import java.util.concurrent.atomic.AtomicReference

class HuafeiFullInteractionAdListener(
    private val dialogHolder: AtomicReference<FullInteractionDialogLife?>,
    private val activity: ComponentActivity,
    private val manager: AdPopupManager,
    private val callback: AdPopupManager.SimpleCallback?
) : AdListener {

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        dialogHolder.get()?.dismiss()
        manager.loadPopupAd(activity, callback)
        ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_get)
        QjStatisticHelper.huafeiPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        dialogHolder.get()?.dismiss()
        QjStatisticHelper.huafeiPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Errors are only logged; no dialog is dismissed and the callback is not told.
     */
    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (errorMsg != null) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), errorMsg)
        }
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // The dialog is stored before it is shown, so later click and close events dismiss this
        // one rather than an older one.
        model?.adView?.let { view ->
            dialogHolder.set(FullInteractionDialogLife(activity, view))
            dialogHolder.get()!!.show()
            AdViewAttacher.playDialogEnter(activity, view)
            QjStatisticHelper.huafeiPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
