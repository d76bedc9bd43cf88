/*
 * Reacts to the lifecycle of one ad request made for a loaded commodity, and builds a paid-offer
 * dialog around the ad view that comes back. On success it asks VipRightsRefresher whether a first
 * right was obtained. If so, it inflates the dialog, embeds the ad, sets which payment option is
 * shown and selected, starts a 60-second countdown and shows the dialog. A click on the ad picks
 * the matching price, refreshes coupons and starts a purchase with the first coupon and the
 * selected payment method. The dialog is shared through ref, while weixinView and alipayView hold
 * the selection that handleCoupons reads; all three are empty until onAdSuccess builds the dialog.
 */
package unnamed

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import com.taldalin.tianqi.R
import kotlin.jvm.internal.Ref

class PayAdCallback(
    private val dialog: PhoneBindPayDialog,
    private val ref: Ref.ObjectRef<BaseCenterDialogLife>,
    private val paymentType: String,
    private val listener: DialogFinishListener?,
    private val commodity: QjCommodityBean
) : AdListener {

    /**
     * Set only by showPaymentDialog and read by handleCoupons to pick the payment type; while it
     * is null, the second decoded type is used.
     */
    private var weixinView: View? = null
    private var alipayView: View? = null

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        // Taps that ClickFilter reports as too fast are ignored, so repeated taps do not start
        // several refresh and purchase flows.
        if (ClickFilter.isFastClick()) return
        // Uses the first price whose sellOut equals a decoded value; if no price matches, the
        // click does nothing.
        val priceBean = commodity.commodityPriceList.firstOrNull { it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            ?: return
        // The list delivered after the refresh, which may be null, becomes the coupon list for
        // handleCoupons.
        VipRightsRefresher.refreshAdStatus {
            handleCoupons(dialog, this@PayAdCallback, priceBean, paymentType, listener, ref, it)
        }
    }

    private fun handleCoupons(
        dialog: PhoneBindPayDialog,
        callback: PayAdCallback,
        priceBean: QjPriceBean,
        paymentType: String,
        listener: DialogFinishListener?,
        ref: Ref.ObjectRef<BaseCenterDialogLife>,
        couponList: List<QjCouponBean>?
    ) {
        // A null list counts as empty, so the toast is shown instead of a purchase being started.
        val coupons = couponList.orEmpty()
        if (coupons.isNotEmpty()) {
            // Only the first coupon is applied: with three coupons, coupons[0].couponNo goes into
            // the extra bean and the other two are ignored.
            val extraBean = QjPayExtraBean(couponNo = coupons[0].couponNo)
            // The payment type follows whether the Weixin indicator is selected, and the purchase
            // result goes to handlePayResult. If userService is null, no purchase starts, but the
            // statistics below are still reported.
            dialog.userService?.startPurchase(
                dialog.activity,
                if (callback.weixinView?.isSelected == true) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                priceBean,
                extraBean, 2
            ) { handlePayResult(listener, ref, dialog, priceBean, extraBean, it) }
            // Statistics are reported as soon as the purchase is started, not when it completes,
            // and the branch depends on the decoded entry type the dialog was opened with.
            if (paymentType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (paymentType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            ToastUtils.showShortCentered(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun handlePayResult(
        listener: DialogFinishListener?,
        ref: Ref.ObjectRef<BaseCenterDialogLife>,
        dialog: PhoneBindPayDialog,
        priceBean: QjPriceBean,
        extraBean: QjPayExtraBean,
        event: QjPayEvent
    ) {
        // The listener is finished and the offer dialog closed before the event reaches the user
        // service, so the dialog is gone whatever the payment outcome.
        listener?.onFinish()
        ref.element?.dismiss()
        dialog.userService?.handlePayEvent(dialog.activity, event, priceBean, extraBean)
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Closing the ad always finishes the listener first, whether or not a model is given.
        listener?.onFinish()
        if (model != null) {
            // With a model, AdCloseHandler closes the dialog using the ad position's index in
            // AdManager2; without one, the dialog is dismissed only if it is showing.
            val positionIndex = AdManager2.instance().indexOf(model.adPosition)
            AdCloseHandler.close(ref.element, dialog.activity, positionIndex)
        } else {
            ref.element?.let {
                if (it.isShowing) it.dismiss()
            }
        }
        // Close statistics use the same two paymentType branches as the coupon path.
        if (paymentType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (paymentType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // An ad error only finishes the listener; no dialog is shown or dismissed here.
        listener?.onFinish()
    }

    /**
     * 广告曝光回调
     */
    override fun onAdExposed(model: OsAdCommModel<*>?) {

        // Only logs the exposed ad position; a null model appends "null" to the message.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition)
    }

    /**
     * 广告请求成功
     */
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // With no model or no ad view nothing happens, and the listener is not finished on this
        // path.
        if (model == null) return
        val adView = model.adView ?: return
        // Titles collected from the model's yywList are passed to refreshFirstRight, and its
        // boolean result decides in showPaymentDialog whether the dialog appears.
        VipRightsRefresher.refreshFirstRight({
            showPaymentDialog(ref, dialog, adView, this@PayAdCallback, paymentType, listener, it)
        }, dialog.collectTitles(model.yywList))
    }

    private fun showPaymentDialog(
        ref: Ref.ObjectRef<BaseCenterDialogLife>, dialog: PhoneBindPayDialog, view: View, callback: PayAdCallback,
        paymentType: String, listener: DialogFinishListener?, couponObtained: Boolean
    ) {
        if (couponObtained) {
            val realDialog = BaseCenterDialogLife(dialog.activity, R.layout.qj_dialog_huafei_29_discounts)
            // Stored in ref before any listener can fire, so onAdClose and handlePayResult can
            // later dismiss this dialog.
            ref.element = realDialog
            val dialogView = realDialog.dialogView

            // The ad view from the request is embedded in the dialog's container.
            dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(view)

            val rlWeixin = dialogView.findViewById<View>(R.id.rlWeixin)
            val rlAlipay = dialogView.findViewById<View>(R.id.rlAlipay)
            val comingSoon = dialogView.findViewById<View>(R.id.rlComingSoon)
            callback.weixinView = dialogView.findViewById(R.id.ivWeixin)
            callback.alipayView = dialogView.findViewById(R.id.ivAlipay)
            // 根据配置决定显示哪个支付选项
            when {
                // Cases are checked in order. With both options off, only the coming-soon row
                // shows, yet Alipay is still marked selected. With one option off, that row is
                // hidden and the other is selected. With both on, coming-soon is hidden and Weixin
                // is preselected.
                !FeatureSwitch.isWeixinEnabled() && !FeatureSwitch.isAlipayEnabled() -> {
                    rlWeixin.visibility = View.GONE
                    rlAlipay.visibility = View.GONE
                    comingSoon.visibility = View.VISIBLE
                    callback.weixinView?.isSelected = false
                    callback.alipayView?.isSelected = true
                }

                !FeatureSwitch.isWeixinEnabled() -> {
                    rlWeixin.visibility = View.GONE
                    rlAlipay.visibility = View.VISIBLE
                    comingSoon.visibility = View.VISIBLE
                    callback.weixinView?.isSelected = false
                    callback.alipayView?.isSelected = true
                }

                !FeatureSwitch.isAlipayEnabled() -> {
                    rlWeixin.visibility = View.VISIBLE
                    rlAlipay.visibility = View.GONE
                    comingSoon.visibility = View.VISIBLE
                    callback.weixinView?.isSelected = true
                    callback.alipayView?.isSelected = false
                }

                else -> {
                    // 同时启用
                    rlWeixin.visibility = View.VISIBLE
                    rlAlipay.visibility = View.VISIBLE
                    comingSoon.visibility = View.GONE
                    callback.weixinView?.isSelected = true
                    callback.alipayView?.isSelected = false
                }
            }
            // Each row sets the two indicators so that exactly one is selected, which is the state
            // handleCoupons reads when the ad is clicked.
            rlWeixin.setOnClickListener { selectWeixin(callback, it) }
            rlAlipay.setOnClickListener { selectAlipay(callback, it) }


            val tvTime = dialogView.findViewById<TextView>(R.id.tvTime)
            // Counts down 60 seconds in one-second ticks and shows whole seconds left, so 59999 ms
            // remaining displays 59; nothing happens when it ends.
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = (millisUntilFinished / 1000).toString()
                }

                override fun onFinish() {
                }
            }.start()
            // Outside touch and cancel are turned off before showing; within this class, the
            // dialog is then closed from onAdClose or handlePayResult.
            ref.element?.setTouchOutside(false)
            ref.element?.setCancel(false)
            ref.element?.show()
            if (paymentType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (paymentType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                QjUserPayStatisticHelper.feedbackPopupShow()
            }
        } else {
            // Without the first right, no dialog is built and the listener is finished at once.
            listener?.onFinish()
        }
    }

    /**
     * Records the click, then marks Weixin selected and Alipay not.
     */
    private fun selectWeixin(callback: PayAdCallback, view: View) {
        Tracker.onClick(view)
        callback.weixinView?.isSelected = true
        callback.alipayView?.isSelected = false
    }

    private fun selectAlipay(callback: PayAdCallback, view: View) {
        Tracker.onClick(view)
        callback.weixinView?.isSelected = false
        callback.alipayView?.isSelected = true
    }

}
