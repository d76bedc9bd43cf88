/*
 * Builds a retention dialog around a loaded ad. The dialog holds the ad view, a pulsing background
 * and a carousel of commodities that auto-scrolls through a handler and starts past the position
 * last shown. Cancel, confirm, item-click and touch listeners receive this instance and call back
 * into it. The main callback is onItemSelected, which resumes the continuation with true, switches
 * the home tab to shopping and opens the commodity's URL. Close and ad click resume with true and
 * an error resumes with false, each only while the continuation is still active.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.overFlyingLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R
import kotlinx.coroutines.CancellableContinuation
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

class RetainAdListener(
    private val controller: LuckDrawAdController,
    private val commodities: List<QjCommodityBean>,
    private val index: Int,
    private val source: String,
    private val continuation: CancellableContinuation<Boolean>,
) : AdListener {
    private var dialog: BaseCenterDialogLife? = null
    /**
     * Readable by the helper listeners; it stays null until onAdSuccess, and while it is null
     * onAdClose does nothing.
     */
    var adapter: QjHomeShoppingRetainAdapter? = null
        private set

    var recyclerView: RecyclerView? = null
        private set
    var layoutManager: OverFlyingLayoutManager? = null
        private set

    /**
     * Milliseconds between auto-scroll messages; onAdSuccess replaces it with the first yyw
     * entry's duration, or 3000 when that entry is absent.
     */
    var autoScrollDelay: Long = 3000
        private set
    /**
     * Message code the handler is sent for auto-scrolling.
     */
    internal val scrollMessageWhat = 1
    val handler = RetainAutoScrollHandler(this)

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        model ?: return
        val container = model.adView ?: return
        dialog = BaseCenterDialogLife(controller.activity, R.layout.qj_dialog_home_retain)
        val view = dialog!!.dialogView
        view.setBackgroundColor(ContextCompat.getColor(controller.activity, R.color.color_dialog_bg_90))
        // Animates a float property of the background from 1 to 0.3 and back three times. With
        // eight keyframes over 9000 ms, each step takes about 1286 ms.
        val animation = ObjectAnimator.ofFloat(
            view.findViewById<View>(R.id.ivBg),
            AppBaseConstants.decode(byteArrayOf(), byteArrayOf()), 1f, 0.3f, 1f, 0.3f, 1f, 0.3f, 1f
        )
        animation.duration = 9000
        animation.start()
        val yyw = model.yywList
        autoScrollDelay = yyw?.getOrNull(0)?.duration ?: 3000
        view.findViewById<ViewGroup>(R.id.adContainer)!!
            .addView(container)
        val animationView: View = view.findViewById<View>(R.id.rootView)!!
        animationView.startViewAnimation(
            R.anim.os_dialog_enter_scale_anim
        )

        recyclerView = view.findViewById(R.id.recyclerView)
        val width = DisplayUtils.getScreenWidth(controller.activity)
        // Integer division by 375. A 1080 px screen gives 2, so the item spacing is 6 * 2 = 12;
        // screens narrower than 375 px give 0.
        val width1 = width / 375
        layoutManager =
            recyclerView!!.overFlyingLayout(0.8f, 6 * width1, maxVisibleItemCount = Int.MAX_VALUE)
        recyclerView?.setOnTouchListener(RetainTouchListener(this))
        // The first auto-scroll is scheduled before the adapter is attached.
        handler.sendEmptyMessageDelayed(scrollMessageWhat, autoScrollDelay)

        adapter = QjHomeShoppingRetainAdapter(
            RetainPopupItemClickListener(this, source, controller)
        )
        recyclerView?.adapter = adapter
        adapter?.setNewData(commodities.toMutableList())
        layoutManager?.setOnPageChangeListener(RetainPageListener(adapter!!))
        // On this non-null list the check acts as isEmpty and keeps the modulo below from dividing
        // by zero.
        if (!commodities.isNullOrEmpty()) {
            // Start on the item after the one shown last, never on the first one
            var i = (index + 1) % commodities.size
            // With 4 items and index 3, i wraps to 0 and becomes 1. With a single item, 1 % 1
            // leaves it at 0, the only position there is.
            if (i == 0) {
                i = 1 % commodities.size
            }
            recyclerView?.scrollToPosition(i)
            // The adapter is given the same position the list scrolls to.
            adapter?.clickTag(i)
        }
        view?.findViewById<View>(R.id.vCancel)?.setOnClickListener(
            RetainCloseClickListener(
                this,
                model,
                source,
                controller
            )
        )
        view?.findViewById<View>(R.id.vConfirm)?.setOnClickListener(
            RetainSelectClickListener(
                this,
                adapter!!,
                source,
                controller
            )
        )
        // The dialog cannot be closed by touching outside it and cannot be cancelled.
        dialog!!.setTouchOutside(false)
        dialog!!.setCancel(false)
        dialog!!.show()
    }

    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsDetainPopupShow(source)
    }

    /**
     * When onAdSuccess never built the adapter, this returns without dismissing or resuming.
     */
    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        adapter ?: return
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    /**
     * Called by the item click listener with the tapped position. It returns without resuming when
     * there is no adapter or no data. The dialog itself is not dismissed here.
     */
    internal fun onItemSelected(position: Int) {
        val data = adapter ?: return
        if (data.data.isNullOrEmpty()) return

        if (continuation.isActive) {
            continuation.resume(true)
        }

        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        // The position must lie within the adapter data, and the cast requires the item to be a
        // QjCommodityBean.
        val bean = data.data.get(position) as QjCommodityBean
        val urlHead = AppInfo2.getBaseUrl()
        // The feature flag decides whether decoded text is appended after the uuid as well as
        // placed before it. The full URL is the base URL followed by this path.
        val urlLast = if (FeatureFlags.useFullShoppingUrl()) {
            AppBaseConstants.decode(byteArrayOf(), byteArrayOf()) + bean.uuid +
                AppBaseConstants.decode(byteArrayOf(), byteArrayOf())
        } else {
            AppBaseConstants.decode(byteArrayOf(), byteArrayOf()) + bean.uuid
        }
        val weatherServer = controller.weatherServer
        // Nothing is opened when no weather server is available.
        weatherServer?.openUrl(urlHead + urlLast)
    }
}
