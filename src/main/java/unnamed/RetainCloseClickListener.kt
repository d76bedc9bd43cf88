/*
 * Handles a tap on the retention popup's close control: it forwards the close and its ad model to
 * the listener, then reports a popup click with the tag and the controller-joined commodity names,
 * or null when no adapter exists.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjShoppingStatisticHelper

class RetainCloseClickListener(
    private val listener: RetainAdListener,
    private val model: OsAdCommModel<*>?,
    private val tag: String,
    private val controller: LuckDrawAdController
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        listener.onAdClose(model)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            tag,
            tx1.a(byteArrayOf(), byteArrayOf()),
            listener.adapter?.data?.let { controller.joinCommodityNames(it) }
        )
    }
}
