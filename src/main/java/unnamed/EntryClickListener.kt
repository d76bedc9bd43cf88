/*
 * Click listener for the entrance: after the fast-click guard it opens the entry-click link
 * through the web action service, if one is registered, and then logs the entry-click statistic.
 * The statistic uses the element content, a decoded label and the helper's join of the adapter's
 * commodity names.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.bean.QjCommodityBean

internal class EntryClickListener(
    private val elementContent: String,
    private val callback: LuckDrawAdCallback,
    private val helper: DrawCommodityHelper,
) : View.OnClickListener {

    override fun onClick(view: View?){ Tracker.onClick(view)
        if (ClickFilter.isFastClick()) return
        val service: OsAppJsActionService? = ServiceLocator2.instance.getService(OsAppJsActionService::class.java)
        // With no registered service the link is skipped, but the statistic below is still logged.
        if (service != null) {
            service.openLink(JsActionType.ENTRY_CLICK)
        }
        val content: String = elementContent
        val clickLabel: String = ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf())
        val adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = callback.adapter
        // Without an adapter or adapter data, null is passed in place of the joined names.
        QjLuckDrawStatisticHelper.choujiangEntryClick(content, clickLabel, adapter?.data?.let { helper.joinCommodityNames(it) })
    }
}
