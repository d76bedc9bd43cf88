/*
 * Acts as the ad listener for a member goods dialog that resolves a suspended caller with a
 * QjGoodsDialogResult. When the ad loads, onAdSuccess inflates the dialog layout, builds an
 * auto-advancing, snapping carousel of commodities and fills the recyclerView, layoutManager and
 * adapter fields that the handler and the later callbacks read. A goods tap, an ad click, an ad
 * error or a close each resumes the continuation. Every resume is guarded by isActive, so only the
 * first outcome reaches the caller.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.overFlyingLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingNonmemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class ShoppingMemberAdController(
    private val life: BaseCenterDialogLife,
    private val controller: LuckDrawAdController,
    private val commodities: List<QjCommodityBean>,
    private val continuation: CancellableContinuation<QjGoodsDialogResult>,
    private val entryTag: String,
    private val closeTag: String,
) : AdListener {
    var recyclerView: RecyclerView? = null
    var layoutManager: OverFlyingLayoutManager? = null
    var adapter: QjHomeShoppingNonmemberAdapter? = null
    /**
     * Fallback interval between auto-scroll ticks; onAdSuccess replaces it with the ad's
     * configured duration.
     */
    var delayMillis = 3000L

    /**
     * Message code that the handler and the touch listener use to schedule and cancel auto-scroll
     * ticks.
     */
    private val what = 1

    // Scrolls the goods list to the next page and schedules the next step
    var handler: Handler = object : Handler() {
        // Advances by one page, unlike RetainAutoScrollHandler's two. With 5 items, position 2
        // scrolls to 3, while position 4 stays put but keeps rescheduling.
        override fun handleMessage(msg: Message) {
            if (msg.what != what) {
                return
            }
            val rv: RecyclerView = recyclerView ?: return
            val adapter = adapter ?: return
            val layout: OverFlyingLayoutManager = layoutManager ?: return
            if (layout.currentPosition != adapter.data.size - 1) {
                rv.smoothScrollToPosition(layout.currentPosition + 1)
            }
            removeMessages(what)
            sendEmptyMessageDelayed(what, delayMillis)
        }
    }

    /**
     * Takes the user to the shopping tab and opens the chosen item's page. The page URL is the
     * shopping base URL plus the item uuid, in one of two shapes picked by the feature flag.
     */
    private fun onGoodsClick(position: Int) {
        val adapter = adapter ?: return
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        // A continuation that has already resumed throws if resumed again, so the dialog result is
        // handed back only once.
        if (continuation.isActive) {
            continuation.resume(
                QjGoodsDialogResult(
                    success = true
                )
            )
        }
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))

        val item = adapter.data[position]
        val url = AppInfo2.getShoppingUrl() + if (FeatureFlags.useFullShoppingUrl()) {
            tx1.a(byteArrayOf(), byteArrayOf()) + item.uuid + tx1.a(byteArrayOf(), byteArrayOf())
        } else {
            tx1.a(byteArrayOf(), byteArrayOf()) + item.uuid
        }
        // If weatherServer is null, the URL is silently not opened, but the result and the tab
        // event are already sent.
        controller.weatherServer?.openUrl(url)
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            entryTag,
            tx1.a(byteArrayOf(), byteArrayOf()),
            this.adapter?.data?.let { controller.joinCommodityNames(it) }
        )
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(false))
        }
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // When the model or its view is missing, the method returns without resuming the
        // continuation, so the caller waits for another callback.
        model ?: return
        val adView = model.adView ?: return
        val dialog = life.dialogView
        val adContainer = dialog.findViewById<ViewGroup?>(R.id.container)
        // attachToRoot true adds the inflated views under the container, so the following
        // findViewById calls on the dialog can find them.
        controller.activity.layoutInflater.inflate(
            R.layout.qj_dialog_home_member,
            adContainer,
            true
        )
        // Takes the first yywList entry's duration. An absent or empty list falls back to 3000 ms.
        delayMillis = model.yywList?.getOrNull(0)?.duration ?: 3000L
        val adLayout = dialog.findViewById<ViewGroup>(R.id.adContainer)
        adLayout!!.addView(adView)
        val rootView = dialog.findViewById<View>(R.id.rootView)
        rootView!!.startViewAnimation(
            id = R.anim.os_dialog_enter_scale_anim
        )
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView = rv
        val layoutManager = rv.overFlyingLayout(1.0f, 0, false, Int.MAX_VALUE, false)
        this.layoutManager = layoutManager
        // Snapping makes each fling or auto-scroll land on exactly one item, which keeps
        // currentPosition meaningful for the handler and buildDialogResult.
        PagerSnapHelper().attachToRecyclerView(rv)

        rv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.removeMessages(what)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    handler.removeMessages(what)
                    handler.sendEmptyMessageDelayed(what, delayMillis)
                }
            }
            false
        }

        // The first tick is posted before the adapter exists, but it is delayed, and the adapter
        // is set synchronously just below.
        handler.sendEmptyMessageDelayed(what, delayMillis)

        adapter = QjHomeShoppingNonmemberAdapter(View.OnClickListener {
            Tracker.onClick(it)
            // Each item view must carry its index as an Int tag under R.id.position, or this cast
            // throws.
            onGoodsClick(it.getTag(R.id.position) as Int)
        }).also { rv.adapter = it }
        adapter?.setNewData(commodities.toMutableList())
    }

    /**
     * Reports where the user stopped browsing. If currentPosition is at or past the last index,
     * that last index is used. Otherwise the visible item is looked up in commodities, giving -1
     * if it is absent. For example, with 4 items, position 3 yields 3 and position 1 yields
     * commodities.indexOf(data[1]).
     */
    private fun buildDialogResult(
        adapter: QjHomeShoppingNonmemberAdapter,
        layoutManager: OverFlyingLayoutManager
    ): QjGoodsDialogResult {
        val newCommodities = commodities
        val oldCommodities = adapter.data
        return QjGoodsDialogResult(
            success = true,
            cancel = true,
            lastShowPosition = if (layoutManager.currentPosition >= oldCommodities.lastIndex) {
                oldCommodities.lastIndex
            } else {
                newCommodities.indexOf(
                    oldCommodities[layoutManager.currentPosition]
                )
            }
        )
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(entryTag)
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(true))
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // With no layout manager, onAdSuccess never finished setup, so the caller gets a plain
        // failure result.
        val layoutManager = layoutManager ?: return run {
            if (continuation.isActive) {
                continuation.resume(QjGoodsDialogResult(false))
            }
        }
        // A missing adapter returns without resuming the continuation.
        val adapter = adapter ?: return
        if (model?.closeShowAgain == true) {
            // Show the goods dialog again before handing back the result
            AppScope.scope.launch {
                controller.showGoodsDialog(this@ShoppingMemberAdController.life, commodities, closeTag, entryTag)
                adapter.release()
                if (continuation.isActive) {
                    continuation.resume(
                        buildDialogResult(adapter, layoutManager)
                    )
                }
            }
        } else {
            adapter.release()
            if (continuation.isActive) {
                continuation.resume(
                    buildDialogResult(adapter, layoutManager)
                )
            }
        }
        // This runs immediately in both branches, before the relaunched dialog finishes.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            entryTag,
            tx1.a(byteArrayOf(), byteArrayOf()),
            this.adapter?.data?.let { controller.joinCommodityNames(it) }
        )
    }
}
