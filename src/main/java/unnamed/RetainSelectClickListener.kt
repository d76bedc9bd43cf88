/*
 * Handles the retention popup's select button: it tells the listener which item is selected and
 * then reports a popup click with the tag and the commodity names joined by the controller.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

class RetainSelectClickListener(
    private val listener: RetainAdListener,
    private val retainAdapter: QjHomeShoppingRetainAdapter,
    private val tag: String,
    private val controller: LuckDrawAdController
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        // The index is read from the adapter at click time, so it is whatever selection the
        // adapter holds when the tap lands.
        listener.onItemSelected(retainAdapter.selectIndex)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            tag,
            tx1.a(byteArrayOf(), byteArrayOf()),
            listener.adapter?.data?.let { controller.joinCommodityNames(it) }
        )
    }
}
