/*
 * Fills a centred goods dialog with an ad view and a four-column grid of commodities, then reports
 * the dialog's outcome to a suspended coroutine as a QjGoodsDialogResult. onAdSuccess inflates the
 * layout and sets adapter, which item clicks, the change button and onAdClose all read. Item and
 * ad clicks resume with a plain true result. Errors, and a close before the ad loaded, resume with
 * false. A normal close resumes with the index of the last commodity shown.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.gridLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 商品弹窗广告回调，将广告与商品列表注入对话框，并通过协程返回弹窗结果
 */
class GoodsDialogAdCallback(
    private val dialog: BaseCenterDialogLife,
    private val controller: LuckDrawAdController,
    private val items: List<QjCommodityBean>,
    private val statTag: String,
    private val continuation: CancellableContinuation<QjGoodsDialogResult>,
    private val sourceTag: String
) : AdListener {

    /**
     * Null until onAdSuccess runs; onAdClose uses that null state to tell that the ad never
     * loaded.
     */
    var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null
        private set

    override fun onAdSuccess(adBean: OsAdCommModel<*>?) {
        if (adBean == null) return
        adBean.adView?.let { adView ->
            val root = dialog.dialogView
            val container = root.findViewById<ViewGroup>(R.id.container)!!
            // The layout is inflated into the container first, because the ad container, recycler
            // and change button below are looked up in the dialog view after it is attached.
            controller.activity.layoutInflater.inflate(R.layout.qj_dialog_home_nonmember, container, true)
            root.findViewById<ViewGroup>(R.id.adContainer)!!.addView(adView)
            root.findViewById<View>(R.id.rootView)!!.startViewAnimation(R.anim.os_dialog_enter_scale_anim)
            val recycler = root.findViewById<RecyclerView>(R.id.recyclerView)!!
            // Four columns, matching the batch size of four passed to bindCommoditiesToAdapter.
            recycler.gridLayout(4, 0)
            adapter = QjHomeShoppingMemberAdapter(View.OnClickListener {

                // Each item view carries its adapter position as a tag under R.id.position, and
                // the click handler uses it to index the adapter data.
                handleItemClick(it.getTag(R.id.position) as Int)

            })
            recycler.adapter = adapter
            controller.bindCommoditiesToAdapter(items, adapter, statTag, 4)
            root.findViewById<View>(R.id.vChange)!!.setOnClickListener {
                // Ignores rapid repeat taps so that one press rebinds only once.
                if (ClickFilter.isFastClick()) return@setOnClickListener
                QjShoppingStatisticHelper.goodsEntryPopupClick(
                    statTag,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    adapter?.data?.let { data -> controller.joinCommodityNames(data) }
                )
                // Reruns the same binding used at setup; the controller decides which commodities
                // appear next.
                controller.bindCommoditiesToAdapter(items, adapter, statTag, 4)
            }
        }
    }

    override fun onAdExposed(adBean: OsAdCommModel<*>?) {
        // The popup-show statistic fires on exposure here, not on success as in the full-screen
        // callback.
        QjShoppingStatisticHelper.goodsEntryPopupShow(statTag)
    }

    override fun onAdClicked(adBean: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(true))
    }

    private fun handleItemClick(position: Int) {
        val currentAdapter = adapter ?: return
        // With no data there is nothing to open, so the click is ignored and the coroutine stays
        // suspended.
        if (currentAdapter.data.isNullOrEmpty()) return
        // Resumes before opening the page; later clicks hit the isActive guard and skip resuming.
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(true))
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val item = currentAdapter.data[position]
        // Builds the item's page URL from the base URL, decoded pieces and the item uuid. The
        // feature switch chooses whether a decoded suffix follows the uuid.
        controller.weatherServer?.openUrl(AppInfo2.getBaseUrl() +
                if (FeatureSwitch.isEnabled()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.uuid
                }
        )
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            statTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { data -> controller.joinCommodityNames(data) }
        )
    }

    override fun onAdClose(adBean: OsAdCommModel<*>?) {

        // A null adapter means the ad closed before onAdSuccess built the list. The result is
        // false, and everything after this, statistics included, is skipped.
        val currentAdapter = adapter ?: return run {
            if (continuation.isActive) continuation.resume(QjGoodsDialogResult(false))
        }
        if (adBean != null && adBean.closeShowAgain) {
            // The outer caller stays suspended until showGoodsDialog returns, while the statistic
            // below still fires at once, before the chained dialog finishes.
            GlobalScope.launch {
                controller.showGoodsDialog(dialog, items, sourceTag, statTag)
                // 链式对话框弹出后释放外层广告协程
                if (continuation.isActive) continuation.resume(buildDialogResult(currentAdapter))
            }
        } else {
            if (continuation.isActive) continuation.resume(buildDialogResult(currentAdapter))
        }
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            statTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { data -> controller.joinCommodityNames(data) }
        )

    }

    private fun buildDialogResult(adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>): QjGoodsDialogResult {
        // Finds the last commodity shown within the full list. For example, if items has 10
        // entries and items 4 to 7 are shown, targetIndex is 7. indexOf gives -1 if that commodity
        // is not in items.
        val targetIndex = items.indexOf(adapter.data.last())
        return QjGoodsDialogResult(true, true, targetIndex)
    }

    override fun onAdError(adBean: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // A load failure resumes with a false result, the same as a close before the ad loaded.
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(false))
    }
}
