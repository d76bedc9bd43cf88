/*
 * Shows a luck draw dialog around a loaded ad and settles the suspended caller through the shared
 * continuation. onAdSuccess picks one of three layouts by ad style. Each show method stores the
 * dialog in dialogRef, puts an item adapter into the adapter field, fills it through
 * DrawCommodityHelper and gives the rule and change buttons listeners that hold this callback. An
 * item or ad tap goes through openLuckDrawPage, which resumes the caller with true; a close does
 * the same unless AwaitAdSuspend takes over. Errors and unmatched styles resume with false, and
 * each resume here is guarded by isActive.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.gridLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import com.taldalin.tianqi.R
import com.taldalin.weather.helper.ad.adapter.QjHomeLuckDrawFourProductAdapter
import com.taldalin.weather.helper.ad.adapter.QjHomeLuckDrawTwoProductAdapter
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import org.simple.eventbus.EventBus

/**
 * 首页-抽奖广告回调与弹窗展示处理
 */
class LuckDrawAdCallback(
    private val continuation: ResumableContinuation<Boolean>,
    private val dialogRef: AtomicReference<BaseCenterDialogLife?>,
    private val helper: DrawCommodityHelper,
    private val zones: List<QjZonePojo>,
    private val commodities: List<QjCommodityBean>,
    private val entryId: String,
    private val adPosition: String
) : AdListener {
    /**
     * This is the adapter of the dialog now shown, and it stays null until a show method builds
     * one. Each show method sets it before calling refreshAdapter, which reads it. Button
     * listeners and the statistics read it later, at click or close time.
     */
    var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null
    /**
     * position comes from the item view's tag, or is 0 when the ad itself is clicked. With no
     * adapter or empty data it returns before the continuation or dialog is touched. Otherwise it
     * resumes the caller, dismisses the dialog, posts an event to switch to the luck draw tab,
     * routes with a bundle and reports the click.
     */
    internal fun openLuckDrawPage(position: Int, adStyle: String?) {
        val data = adapter?.data
        if (data.isNullOrEmpty()) return
        if (continuation.isActive) continuation.resume(true)
        dialogRef.get()?.dismiss()
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
        val bundle = Bundle()
        val id = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // position must lie within the adapter data, since its commodity's id is read by index.
        bundle.putInt(id, adapter!!.data.get(position).id)
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        val token = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The token is null when helper has no userService, and that null string is still put into
        // the bundle.
        val userToken = helper.userService?.getUserToken(helper.activity)
        bundle.putString(token, userToken)
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val listener = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // This local shadows the constructor's adPosition, so the bundle gets a value chosen from
        // adStyle, not the position the callback was built with.
        val adPosition: String
        // 按广告样式的哈希值分支匹配
        if (adStyle != null) {
            // Each hash case checks equality again because different strings can share a hash. A
            // style that matches a case's hash but not its text gets that case's second value. An
            // unlisted hash or a null style gets the default value.
            when (adStyle.hashCode()) {
                -1929911423 -> {
                    adPosition = if (adStyle == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                -1768430865 -> {
                    adPosition = if (adStyle == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                -1706663869 -> {
                    adPosition = if (adStyle == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                else -> {
                    adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        } else {
            adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        bundle.putString(listener, adPosition)
        val router = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Navigation runs only after the dialog is dismissed and the tab event is posted, with
        // helper.activity as context.
        ServiceLocator2.router().build(router).with(bundle).navigation(helper.activity)
        val entryId2 = entryId
        val chooujiangAd = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var adCommodityNames: String? = null
        val data1 = adapter?.data
        if (data1 != null) {
            adCommodityNames = helper.joinCommodityNames(data1)
        }
        QjLuckDrawStatisticHelper.choujiangEntryClick(entryId2, chooujiangAd, adCommodityNames)
    }
    /**
     * The steps must run in this order. dialogRef is set first because dialogView is read from it.
     * The adapter field is assigned before refreshAdapter, because that call reads the field.
     * Outside touch and cancel are switched off before show, which comes last.
     */
    fun showFourProductDialog(adView: View, adStyle: String?) {
        this@LuckDrawAdCallback.dialogRef.set(
            BaseCenterDialogLife(
                this.helper.activity,
                R.layout.dialog_home_luck_draw_four_product
            )
        )
        val dialogView = this.dialogRef.get()!!.dialogView
        // ViewGroup.addView rejects a child that already has a parent, so adView must not be
        // attached anywhere else.
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.gridLayout(2, 1)
        val adapter = QjHomeLuckDrawFourProductAdapter(
            this.zones, object : View.OnClickListener {
                override fun onClick(it: View?) {
                    Tracker.onClick(it)
                    // Item views carry their adapter position in the R.id.position tag. That
                    // position becomes the index into adapter data in openLuckDrawPage.
                    val tag = it?.getTag(R.id.position) as Int
                    openLuckDrawPage(tag, adStyle)
                }
            }
        )
        this@LuckDrawAdCallback.adapter = adapter
        recyclerView.adapter = adapter
        // The same 4 is given to EntryRetryClickListener, so the first fill and the change-button
        // path pass refreshAdapter the same number.
        this@LuckDrawAdCallback.helper.refreshAdapter(
            this@LuckDrawAdCallback.commodities,
            this@LuckDrawAdCallback.adapter,
            this@LuckDrawAdCallback.entryId,
            4, true
        )
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener(
            EntryClickListener(
                this@LuckDrawAdCallback.entryId,
                this@LuckDrawAdCallback,
                this@LuckDrawAdCallback.helper
            )
        )
        val changeListener = EntryRetryClickListener(
            this@LuckDrawAdCallback.entryId,
            this@LuckDrawAdCallback,
            this@LuckDrawAdCallback.helper,
            this@LuckDrawAdCallback.commodities,
            4
        )
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener(changeListener)
        this@LuckDrawAdCallback.dialogRef.get()?.setTouchOutside(false)
        this@LuckDrawAdCallback.dialogRef.get()?.setCancel(false)
        this@LuckDrawAdCallback.dialogRef.get()?.show()
    }
    /**
     * Follows the same sequence as the four-product dialog, with these differences: the
     * three-product layout, grid arguments 3 and 0, QjHomeLuckDrawTwoProductAdapter for items, 3
     * passed to refreshAdapter, and the no-reload listener classes on the rule and change buttons.
     */
    fun showThreeProductDialog(adView: View, adStyle: String?) {
        this@LuckDrawAdCallback.dialogRef.set(
            BaseCenterDialogLife(
                this.helper.activity,
                R.layout.dialog_home_luck_draw_three_product
            )
        )
        val dialogView = this.dialogRef.get()!!.dialogView
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.gridLayout(3, 0)
        val adapter = QjHomeLuckDrawTwoProductAdapter(

            this.zones,
            object : View.OnClickListener {


                override fun onClick(it: View?) {

                    Tracker.onClick(it)
                    val tag = it?.getTag(R.id.position) as Int
                    openLuckDrawPage(tag, adStyle)
                }
            }
        )
        this@LuckDrawAdCallback.adapter = adapter
        recyclerView.adapter = adapter
        this@LuckDrawAdCallback.helper.refreshAdapter(
            this@LuckDrawAdCallback.commodities,
            this@LuckDrawAdCallback.adapter,
            this@LuckDrawAdCallback.entryId,
            3, true
        )
        val refreshListener = EntryClickNoReloadListener(
            this@LuckDrawAdCallback.entryId,
            this@LuckDrawAdCallback,
            this@LuckDrawAdCallback.helper
        )
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener(refreshListener)
        val changeNoReloadListener = EntryRetryNoReloadListener(
            this@LuckDrawAdCallback.entryId,
            this@LuckDrawAdCallback,
            this@LuckDrawAdCallback.helper,
            this@LuckDrawAdCallback.commodities,
            3
        )
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener(changeNoReloadListener)
        this@LuckDrawAdCallback.dialogRef.get()?.setTouchOutside(false)
        this@LuckDrawAdCallback.dialogRef.get()?.setCancel(false)
        this@LuckDrawAdCallback.dialogRef.get()?.show()
    }
    /**
     * Uses the two-product layout with grid arguments 2 and 0. ChangeRefreshClickListener also
     * passes 2 and true to refreshAdapter, so a change tap repeats this fill on whatever adapter
     * the field holds at that moment.
     */
    fun showTwoProductDialog(adView: View, adStyle: String?) {
        this@LuckDrawAdCallback.dialogRef.set(
            BaseCenterDialogLife(
                this.helper.activity,
                R.layout.dialog_home_luck_draw_two_product
            )
        )
        val dialogView = this.dialogRef.get()!!.dialogView
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.gridLayout(2, 0)
        val adapter = QjHomeLuckDrawTwoProductAdapter(
            this.zones,
            object : View.OnClickListener {


                override  fun onClick(it: View?) {
                    Tracker.onClick(it)

                    val tag = it?.getTag(R.id.position) as Int
                    openLuckDrawPage(tag, adStyle)
                }
            }
        )
        this@LuckDrawAdCallback.adapter = adapter
        recyclerView.adapter = adapter
        this@LuckDrawAdCallback.helper.refreshAdapter(
            this@LuckDrawAdCallback.commodities,
            this@LuckDrawAdCallback.adapter,
            this@LuckDrawAdCallback.entryId,
            2, true
        )
        val entryListener = EntryClickAltListener(
            this@LuckDrawAdCallback.entryId,
            this@LuckDrawAdCallback,
            this@LuckDrawAdCallback.helper
        )
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener(entryListener)
        val changeRefreshListener = ChangeRefreshClickListener(
            this@LuckDrawAdCallback.entryId,
            this@LuckDrawAdCallback,
            this@LuckDrawAdCallback.helper,
            this@LuckDrawAdCallback.commodities,
            2
        )
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener(changeRefreshListener)
        this@LuckDrawAdCallback.dialogRef.get()?.setTouchOutside(false)
        this@LuckDrawAdCallback.dialogRef.get()?.setCancel(false)
        this@LuckDrawAdCallback.dialogRef.get()?.show()
    }
    /**
     * A tap on the ad itself opens the page for the commodity at position 0. A null model does
     * nothing and leaves the continuation pending.
     */
    override fun onAdClicked(p0: OsAdCommModel<*>?) {
        if (p0 != null) {
            val adStyle = p0.adStyle
            openLuckDrawPage(0, adStyle)
        }
    }
    override fun onAdNext(p0: OsAdCommModel<*>?) {
        super.onAdNext(p0)
    }
    override fun onAdVideoComplete(p0: OsAdCommModel<*>?) {
        super.onAdVideoComplete(p0)
    }
    override fun onAdAnimShowNext(p0: OsAdCommModel<*>?) {
        super.onAdAnimShowNext(p0)
    }
    override fun onImageLoadEnd(p0: OsAdCommModel<*>?) {
        super.onImageLoadEnd(p0)
    }
    override fun onStartActivity(p0: OsAdCommModel<*>?, p1: String?, p2: String?, p3: String?) {
        super.onStartActivity(p0, p1, p2, p3)
    }
    /**
     * When the model sets closeShowAgain, AwaitAdSuspend is launched on the app scope with the
     * same continuation, so it is not resumed here. Otherwise the caller is resumed with true.
     * Dialog teardown and the statistic run in both cases.
     */
    override fun onAdClose(info: OsAdCommModel<*>?) {
        if (info != null && info.closeShowAgain) {
            CoroutineLauncher.launch(
                AppScope.scope,
                block = AwaitAdSuspend(this.helper, this.adPosition, this.entryId, this.continuation)
            )
        } else if (this.continuation.isActive) {
            this.continuation.resume(true)
        }
        if (info != null) {
            // The close type is resolved from the model's own ad position, and AdCloseHandler
            // decides what happens to the dialog. With no model the dialog is simply dismissed.
            val positionCode = AdManager4.instance().resolveCloseType(info.adPosition)
            AdCloseHandler.handleClose(this@LuckDrawAdCallback.dialogRef.get(), this@LuckDrawAdCallback.helper.activity, positionCode)
        } else {
            this@LuckDrawAdCallback.dialogRef.get()?.dismiss()
        }
        val entryId2 = this@LuckDrawAdCallback.entryId
        // The joined names stay null if no dialog has set the adapter.
        val stage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cAdapter = this@LuckDrawAdCallback.adapter
        var adNames: String? = null
        val data = cAdapter?.data
        if (data != null) {
            adNames = helper.joinCommodityNames(data)
        }
        QjLuckDrawStatisticHelper.choujiangEntryClick(entryId2, stage, adNames)
    }
    override fun onAdExposed(p0: OsAdCommModel<*>?) {
        // do nothing
    }
    /**
     * A load error resumes the caller with false, and no dialog is dismissed here.
     */
    override fun onAdError(info: OsAdCommModel<*>?, code: Int, msg: String?) {
        if (this.continuation.isActive) {
            this.continuation.resume(false)
        }
    }
    /**
     * Chooses the dialog by style and confirms each hash match by equality. For example, a style
     * with hash -1706663869 whose text equals that case's decoded value shows the four-product
     * dialog and returns. -1929911423 leads to the three-product dialog and -1768430865 to the
     * two-product dialog. A null model or null ad view returns without resuming anything.
     */
    override fun onAdSuccess(info: OsAdCommModel<*>?) {
        if (info == null) return
        val adView = info.adView
        if (adView != null) {
            val adStyle = info.adStyle
            // 按广告样式选择弹窗布局
            if (adStyle != null) {
                when (adStyle.hashCode()) {

                    -1929911423 -> {
                        if (adStyle == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            showThreeProductDialog(adView, info.adStyle)
                            return
                        }
                    }

                    -1768430865 -> {
                        if (adStyle == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            showTwoProductDialog(adView, info.adStyle)
                            return
                        }
                    }

                    -1706663869 -> {
                        if (adStyle == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            showFourProductDialog(adView, info.adStyle)
                            return
                        }
                    }
                }
            }
            // This is reached for a null style, an unlisted hash or a hash match whose text
            // differs. No dialog is shown, so the caller is resumed with false.
            if (this.continuation.isActive) {
                this.continuation.resume(false)
            }
        }
    }
}
