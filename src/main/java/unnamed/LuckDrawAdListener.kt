/*
 * Turns ad callbacks into a lucky-draw dialog and into the result of a suspended Boolean
 * continuation. When the ad loads, onAdSuccess builds the dialog, puts the ad view inside it and
 * binds a picked commodity. A click resumes true, dismisses the dialog and navigates to the draw
 * page. A close resumes true, possibly after showing another ad, and an error resumes false. The
 * dialog is shared through dialogRef, and selectedCommodity is set during binding and read by the
 * click and close handlers.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.widget.dialog.BaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import com.taldalin.tianqi.R
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * dialogRef starts empty and receives the dialog in onAdSuccess, so the close and click handlers
 * must tolerate null.
 */
class LuckDrawAdListener(
    private val dialogRef: AtomicReference<BaseCenterDialogLife?>,
    private val helper: DrawCommodityHelper,
    private val cont: CancellableContinuation<Boolean>,
    private val statKey: String,
    private val scene: String,
    private val commodities: List<QjCommodityBean>
) : AdListener {

    /**
     * Written only by bindDialogView when a commodity is picked; a failed pick keeps any earlier
     * value.
     */
    private var selectedCommodity: QjCommodityBean? = null

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        // A click before any commodity is bound returns here, before the continuation is resumed
        // or the dialog dismissed.
        val commodity = selectedCommodity ?: return
        // The continuation may already be resumed or cancelled, and resuming it twice would throw,
        // so every resume is guarded by isActive.
        if (cont.isActive) {
            cont.resume(true)
        }
        dialogRef.get()?.dismiss()
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
        // Carries the commodity id, a flag, the user token and two fixed strings; the token is
        // null when userService is null.
        val bundle = Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), commodity.id)
            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                helper.userService?.getUserToken(helper.activity)
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        ServiceLocator2.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .with(bundle)
            .navigation(helper.activity)
        QjLuckDrawStatisticHelper.choujiangEntryClick(
            statKey,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            commodity.commodityName
        )
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // With closeShowAgain set, the continuation resumes only after showAdSuspend returns in
        // the app scope. The dismissal below does not wait for that coroutine.
        if (model != null && model.closeShowAgain) {
            CoroutineLauncher.launch(AppScope.scope) {
                helper.showAdSuspend(scene, statKey)
                if (cont.isActive) {
                    cont.resume(true)
                }
            }
        } else if (cont.isActive) {
            cont.resume(true)
        }
        if (model != null) {
            // The dialog passed here is null if onAdSuccess never created one.
            val adIndex = AdManager4.getInstance().indexOf(model.adPosition)
            AdCloseHandler.handleClose(dialogRef.get(), helper.activity, adIndex)
        } else {
            dialogRef.get()?.dismiss()
        }
        // The name is null when no commodity was ever bound.
        QjLuckDrawStatisticHelper.choujiangEntryClick(
            statKey,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            selectedCommodity?.commodityName
        )
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Without a model or an ad view, no dialog is shown and the continuation is not resumed
        // here.
        if (model == null) return
        val adView = model.adView ?: return
        // Any earlier dialog reference is replaced, and dialogView is read from the new one.
        dialogRef.set(BaseCenterDialogLife(helper.activity, R.layout.dialog_home_luck_draw_2100))
        val dialogView = dialogRef.get()!!.dialogView
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
        bindDialogView(dialogView)
        dialogRef.get()?.setTouchOutside(false)
        dialogRef.get()?.setCancel(false)
        dialogRef.get()?.show()
    }

    /**
     * Exposure needs no action; the continuation waits for a click, close or error.
     */
    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }

    private fun bindDialogView(view: View) {
        // Asks the helper for one commodity and takes the first result, or null when the list
        // comes back empty.
        val commodity = helper.pickCommodities(commodities, 1, true).getOrNull(0)

        if (commodity != null) {
            selectedCommodity = commodity

            val luckDrawZone = commodity.luckDrawZone

            // The views are filled inside the callback, so text, image and the show statistic
            // appear only once the zone lookup answers.
            ZoneRepository.loadZoneById({ zone ->
                // A missing zone is shown with default values
                val realZone = zone ?: QjZonePojo()

                // The remaining-count text is a fixed prefix plus whatever the zone's random()
                // returns.
                view.findViewById<TextView>(R.id.tvSurplus).text =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + realZone.random()

                view.findViewById<TextView>(R.id.tvCommodityPrice).apply {
                    // An empty price list falls back to a fixed string. Otherwise the first
                    // entry's commodityPrice is formatted and a suffix is trimmed.
                    val commodityPrice = if (commodity.commodityPriceList.isEmpty()) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val formatted: String =
                            PriceFormatter.format(commodity.commodityPriceList[0].commodityPrice)
                        formatted.removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + commodityPrice + "元"
                    // Original price is shown struck through
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }

                // Same rule as the original price, but it reads the first entry's price field.
                val price = if (commodity.commodityPriceList.isEmpty()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    val formatted: String = PriceFormatter.format(commodity.commodityPriceList[0].price)
                    formatted.removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                view.findViewById<TextView>(R.id.tvPrice).text = price
                view.findViewById<TextView>(R.id.tvCommodityName).text = commodity.commodityName

                val imageView = view.findViewById<ImageView>(R.id.ivProduct)
                // A radius of 10dp is converted to pixels for the current screen and applied to
                // all four corners.
                val roundBlurTransformation =
                    CornerTransformation(helper.activity, ScreenUtils.dpToPx(helper.activity, 10f))
                roundBlurTransformation.setCorners(true, true, true, true)
                // CenterCrop runs before rounding, so the corners are cut from the cropped image.
                val options: RequestOptions =
                    RequestOptions().transform(CenterCrop(), roundBlurTransformation)
                ImageLoader.loadImage(
                    helper.activity,
                    imageView,
                    commodity.commodityCoverUrl,
                    options
                )

                QjLuckDrawStatisticHelper.choujiangEntryShow(statKey, commodity.commodityName)
            }, luckDrawZone)
        }

        // Listeners are attached even when no commodity was picked; rapid repeat clicks are
        // dropped by ClickFilter.
        view.findViewById<View>(R.id.vRule).setOnClickListener { clicked ->
            Tracker.onClick(clicked)
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }
            // The link opens only if the service lookup returns an instance.
            ServiceLocator2.getInstance().getService(
                OsAppJsActionService::class.java
            )?.openLink(JsActionType.LUCK_DRAW_RULE)

            QjLuckDrawStatisticHelper.choujiangEntryClick(
                statKey,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                commodity?.commodityName
            )
        }

        // Re-running bindDialogView re-picks a commodity and replaces both click listeners on the
        // same view.
        view.findViewById<View>(R.id.vChange).setOnClickListener { clicked ->
            Tracker.onClick(clicked)
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }
            bindDialogView(view)

            // commodity is the one captured when this listener was set, so it names the commodity
            // shown before the change.
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                statKey,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                commodity?.commodityName
            )
        }
    }

    /**
     * Any error resumes false and leaves dialogRef untouched.
     */
    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (cont.isActive) {
            cont.resume(false)
        }
    }
}
