/*
 * Handles the confirm tap in the phone dialog: it records the click, reports a statistics event
 * with a decoded label, and dismisses the dialog it was given.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper

class ConfirmClickListener(private val mDialog: BaseCenterDialogLife) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        QjUserPayStatisticHelper.huafeiPaidSuccessPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mDialog.dismiss()
    }
}
