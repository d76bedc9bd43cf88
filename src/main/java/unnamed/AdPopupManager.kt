/*
 * Loads ad placements and shows ad-backed popups on the pay and retention screens. Each load
 * method builds an OsAdRequestParams with the caller's activity and a decoded position key. It
 * then hands that request to AdManager4 together with a listener, and the listener receives the
 * result and talks to the caller's callback. Visit counters read from InstanceProvider, checked
 * against frequencies from FeatureSwitch, decide whether the pay-page and pay-fail ads appear at
 * all. showRetainAd can also build its own dialog through createDialog, place the ad view in it
 * and pull coupon ids from the ad's list through extractCouponIds.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.module.core.pay.activity.Qj29PayFailActivity
import com.module.core.pay.activity.QjPay19Activity
import com.taldalin.tianqi.R
import java.util.concurrent.atomic.AtomicReference

class AdPopupManager {
    /**
     * Only read and dismissed by dismissDialog in this class; it is internal, so it is assigned
     * from elsewhere in the package.
     */
    internal var dialog: AdDialog? = null
    var tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Holds the one shared manager; a Kotlin object is initialized on first access, so the manager
     * is created when getInstance is first called.
     */
    private object SingletonHolder {
        private var holder = AdPopupManager()

        val instance: AdPopupManager
            get() = holder
    }

    interface SimpleCallback {
        fun onFinished()
    }

    interface ActionCallback {
        fun onAction()
    }

    interface RetainCallback {
        fun onGiftClick(giftName: String?) {}
        fun onCouponsLoaded(couponId: List<String>)
        fun onAdError()
        fun onAdClosed()
    }

    interface DialogActionListener {
        fun onConfirm(dialog: Dialog)
        fun onCancel(dialog: Dialog)
        fun onClose(dialog: Dialog)
    }

    /**
     * Each load method returns as soon as the request is handed to AdManager4; the outcome arrives
     * later through the listener, which also gets this manager and the callback.
     */
    fun loadSplashAd(activity: Activity, callBack: GiftCallback?) {
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(builder, AdDialogListener(activity, this, callBack))
    }

    fun loadBannerAd(activity: Activity, callBack: GiftCallback?) {
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(builder, HfRetainAdListener(activity, this, callBack))
    }

    internal fun loadPopupAd(activity: ComponentActivity, callBack: SimpleCallback?) {
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(builder, VideoCompleteCloseListener(callBack))
    }

    fun loadAdIntoView(activity: Activity, viewGroup: ViewGroup) {
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(builder, AdViewListener(viewGroup))
    }

    fun loadInteractionAd(activity: ComponentActivity, callBack: SimpleCallback?) {
        // Starts empty and is passed to the listener, which keeps this same reference for the
        // whole load.
        val mInteractionDialog = AtomicReference<FullInteractionDialogLife?>()
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(builder, HuafeiFullInteractionAdListener(mInteractionDialog, activity, this, callBack))
    }

    fun loadCommodityAd(activity: ComponentActivity, commodityType: String, callBack: ActionCallback?) {
        // Chooses between two placement keys: one when commodityType equals the decoded key, the
        // other for every other type.
        val mAdSparseArray = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val mHuafeiDialogLife = AtomicReference<FullInteractionDialogLife?>()
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(mAdSparseArray)
        AdManager4.getInstance().loadAd(builder, HuafeiParamAdListener(mHuafeiDialogLife, activity, commodityType, callBack))
    }

    fun loadExitAd(activity: Activity, callBack: GiftCallback?) {
        val builder = OsAdRequestParams()
        builder.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(builder, AdRewardListener(callBack, this, activity))
    }

    /**
     * Returns true whenever one of the three placements is enabled and a load was started, and
     * false only when none is; true does not mean an ad was shown, since the result comes later.
     */
    fun showRetainAd(activity: ComponentActivity, callback: RetainCallback?): Boolean {
        var result = true
        // The first branch needs both its placement enabled and the pay-page frequency met; if
        // either check fails, the next enabled placement is tried in order.
        if (AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && shouldShowPayPageAd()) {
            // Captured by the listener so that click and close can dismiss the dialog made on
            // success; before success it is null and those dismiss calls do nothing.
            var dialog: BaseCenterDialogLife? = null
            val builder = OsAdRequestParams()
            builder.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager4.getInstance().loadAd(builder, object : AdListener {
                override fun onAdSuccess(bean: OsAdCommModel<*>?) {
                    if (bean == null) {
                        return
                    }
                    // Without a bean or an ad view, no dialog is created and no callback fires.
                    val view = bean.getAdView() ?: return
                    // The null listener means the dialog's own buttons only dismiss it and notify
                    // no one.
                    dialog = createDialog(activity, null, R.layout.qj_dialog_199_retain3)
                    val mRootView = dialog?.getDialogView()?.findViewById<ViewGroup>(R.id.adContainer)
                    mRootView?.removeAllViews()
                    mRootView?.addView(view)
                    // Coupon ids come from the first entry of the ad's list; a missing or empty
                    // list still reports an empty list.
                    callback?.onCouponsLoaded(extractCouponIds(bean.getYywList()))
                    QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdError(bean: OsAdCommModel<*>?, code: Int, msg: String?) {
                    callback?.onAdError()
                }

                // This and the remaining secondary events are forwarded to AdEventDefaults helpers
                // with the same bean.
                override fun onAdNext(bean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, bean)
                }

                override fun onAdExposed(bean: OsAdCommModel<*>?) {}

                override fun onAdClicked(bean: OsAdCommModel<*>?) {
                    dialog?.dismiss()
                    QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    callback?.onGiftClick(bean?.getGiftName())
                }

                override fun onAdClose(bean: OsAdCommModel<*>?) {
                    dialog?.dismiss()
                    QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Closing the ad also ends the host activity, not just the dialog.
                    activity.finish()
                }

                override fun onAdVideoComplete(bean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, bean)
                }

                override fun onAdAnimShowNext(bean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, bean)
                }

                override fun onImageLoadEnd(bean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, bean)
                }

                override fun onStartActivity(bean: OsAdCommModel<*>?, type: String?, url: String?, pkg: String?) {
                    AdEventDefaults.onAdError(this, bean, type, url, pkg)
                }
            })
        } else if (AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val builder = OsAdRequestParams()
            builder.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager4.getInstance().loadAd(builder, NineteenRetainAdListener(callback, this, activity))
        } else if (AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val builder = OsAdRequestParams()
            builder.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager4.getInstance().loadAd(builder, RetainSecondAdListener(callback, this, activity))
        } else {
            result = false
        }
        return result
    }

    /**
     * isGift forces the load, otherwise the pay-fail frequency decides; when skipped, the
     * container is hidden and emptied and onHide tells the caller.
     */
    fun showGiftAd(activity: Activity, callBack: GiftCallback?, rootview: ViewGroup, isGift: Boolean) {
        if (isGift || this.shouldShowPayFailAd()) {
            val builder = OsAdRequestParams()
            builder.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager4.getInstance().loadAd(builder, AdBannerListener(activity, rootview, callBack))
        } else {
            rootview.visibility = View.GONE
            rootview.removeAllViews()
            callBack?.onHide()
        }
    }

    // True on every N-th visit of the pay fail page; a frequency of 0 turns it off.
    fun shouldShowPayFailAd(): Boolean {
        val mFeatureSwitchMap = FeatureSwitch.getPayFailFrequency()
        val mInstanceManager = InstanceProvider.getInstance()
        // A missing count reads as 1: with frequency 1 the ad shows, with frequency 2 it does not
        // (1 % 2 = 1) until the count is 2, 4 and so on.
        val mShowNumber: Int = mInstanceManager.getInt(Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, 1)
        return if (mFeatureSwitchMap == 0) {
            false
        } else {
            mShowNumber % mFeatureSwitchMap == 0
        }
    }

    // True on every N-th visit of the pay page; a frequency of 0 turns it off.
    fun shouldShowPayPageAd(): Boolean {
        val mFeatureSwitchMap = FeatureSwitch.getPayPageFrequency()
        val mInstanceManager = InstanceProvider.getInstance()
        // A missing count reads as 0, and 0 % N == 0, so the ad shows for any nonzero frequency;
        // with frequency 3 it then shows at counts 0, 3, 6.
        val mShowNumber = mInstanceManager.getInt(QjPay19Activity.KEY_PAY_PAGE_ACTIVITY, 0)
        return if (mFeatureSwitchMap == 0) {
            false
        } else {
            mShowNumber % mFeatureSwitchMap == 0
        }
    }

    /**
     * Builds, animates, wires and shows the dialog before returning it, so callers always get a
     * dialog that is already visible.
     */
    internal fun createDialog(activity: ComponentActivity, callback: DialogActionListener?, @IdRes layoutResId: Int): BaseCenterDialogLife {
        val tempDialog = BaseCenterDialogLife(activity, layoutResId)
        val mContentView = tempDialog.getDialogView()
        val mRootLayout = mContentView.findViewById<View>(R.id.root_view)
        DialogAnimator.playDialogEnter(activity, mRootLayout)
        // Each button tracks the click, dismisses, then notifies the listener, so listeners get a
        // dialog that is already dismissed; a layout without a given button simply skips its
        // wiring.
        mContentView.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener { v ->
            Tracker.onClick(v)
            tempDialog.dismiss()
            callback?.onConfirm(tempDialog)
        }
        mContentView.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { v ->
            Tracker.onClick(v)
            tempDialog.dismiss()
            callback?.onCancel(tempDialog)
        }
        mContentView.findViewById<View>(R.id.vClose)?.setOnClickListener { v ->
            Tracker.onClick(v)
            tempDialog.dismiss()
            callback?.onClose(tempDialog)
        }
        // Back presses and outside taps cannot close it; only the buttons or code can.
        tempDialog.setTouchOutside(false)
        tempDialog.setCancelable(false)
        tempDialog.setCanceledOnTouchOutside(false)
        tempDialog.show()
        return tempDialog
    }

    internal fun dismissDialog() {
        // Any failure while dismissing is printed and swallowed, so callers never see it.
        try {
            if (dialog != null && dialog?.isShowing() == true) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first list entry is read, and null entries or pairs are skipped. Example: ads
     * (prefix+a, c1), (other, c2), (prefix+b, null) give [c1]; null or empty input gives an empty
     * list.
     */
    internal fun extractCouponIds(yywList: List<CommBean?>?): List<String> {
        val couponIds = mutableListOf<String>()
        if (!yywList.isNullOrEmpty()) {
            yywList[0]?.ads?.let { adList ->
                for (ad in adList) {
                    if (ad.first?.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
                        ad.second?.let { couponIds.add(it) }
                    }
                }
            }
        }
        return couponIds
    }

    companion object {
        @JvmStatic
        fun getInstance(): AdPopupManager {
            return SingletonHolder.instance
        }
    }
}
