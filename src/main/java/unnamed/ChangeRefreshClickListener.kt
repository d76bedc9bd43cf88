/*
 * Reports the tap together with the names currently in the dialog's adapter, then asks
 * DrawCommodityHelper to refill that adapter from the full commodity list. The adapter is read
 * from LuckDrawAdCallback at click time rather than held here.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.bean.QjCommodityBean

/**
 * “换一批”按钮点击监听器：上报统计后刷新商品列表
 */
internal class ChangeRefreshClickListener(
    private val entryId: String,
    private val callback: LuckDrawAdCallback,
    private val helper: DrawCommodityHelper,
    private val commodities: List<QjCommodityBean>,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // Rapid repeat taps stop here, so they send no statistic and cause no refresh.
        if (ClickFilter.isFastClick()) return
        val eid = entryId
        val entry = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cAdapter = callback.adapter
        val list = cAdapter?.data
        var ids: String? = null
        if (list != null) {
            ids = helper.joinCommodityNames(list)
        }
        QjLuckDrawStatisticHelper.choujiangEntryClick(eid, entry, ids)
        helper.refreshAdapter(commodities, callback.adapter, entryId, index, true)
    }
}
