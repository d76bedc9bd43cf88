/*
 * Routes the three retention dialog buttons to reporting and to the caller. Each button records a
 * popup click; confirm and close report back through onAdClosed, while cancel ends the activity.
 */
package unnamed

import android.app.Dialog
import androidx.activity.ComponentActivity
import com.component.statistic.helper.QjUserPayStatisticHelper

class RetainDialogCloseListener(
    private val callback: AdPopupManager.RetainCallback?,
    private val activity: ComponentActivity
) : AdPopupManager.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        callback?.onAdClosed()
    }

    override fun onCancel(dialog: Dialog) {
        QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Cancel finishes the host screen instead of notifying the callback.
        activity.finish()
    }

    override fun onClose(dialog: Dialog) {
        QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        callback?.onAdClosed()
    }
}
