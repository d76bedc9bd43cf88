/*
 * Handles a retry tap: past the fast-click guard it logs the entry-click statistic, then has the
 * helper refresh the callback's adapter with the stored commodities, element content and list
 * size, passing true as the final flag.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.bean.QjCommodityBean

class EntryRetryClickListener(
    private val elementContent: String,
    private val callback: LuckDrawAdCallback,
    private val helper: DrawCommodityHelper,
    private val commodities: List<QjCommodityBean>,
    private val listSize: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if (ClickFilter.isFastClick()) return
        val content: String = elementContent
        val clickLabel: String = ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf())
        val adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = callback.adapter
        // Logged before the refresh, so the names come from the adapter's current data rather than
        // the stored commodities.
        QjLuckDrawStatisticHelper.choujiangEntryClick(content, clickLabel, adapter?.data?.let { helper.joinCommodityNames(it) })
        helper.refreshAdapter(commodities, callback.adapter, elementContent, listSize, true)
    }
}
