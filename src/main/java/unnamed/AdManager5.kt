/*
 * AdManager5 requests ads through AdManager4. Each request sends an OsAdRequestParams carrying the
 * activity and an ad position, plus a listener object that decides what to do with the result. The
 * popup listeners share the manager's single dialog field: on success they dismiss any dialog that
 * is showing, wrap the ad view in a new AdDialog (with exit-tip, two-line text or no extra
 * content), store it and show it. Close, click and error events dismiss that dialog again. The
 * float-icon listener instead puts the ad view into a caller's ViewGroup. Callers learn outcomes
 * through Callback2 or TsAdExitTipView.ExitCallback.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.comm.widget.adtipviews.TsAdTwoTipsView
import com.component.statistic.helper.QjStatisticHelper
import com.comm.ads.lib.bean.OsAdCommModel
import com.taldalin.weather.business.voice.vm.QjVoiceViewModel

class AdManager5 {
    companion object {
        /**
         * Created eagerly when the companion initialises. getInstance and getShared return this
         * same object, so every caller shares one dialog field.
         */
        private val instance = AdManager5()

        @JvmStatic
        fun getInstance(): AdManager5 {
            return instance
        }

        @JvmStatic
        fun getShared(): AdManager5 = instance

        /**
         * Static helpers that act on whichever manager is passed in. Code outside this class can
         * only write dialog through setDialogOf, because the setter is private. Replacing the
         * reference this way does not dismiss the previous dialog.
         */
        @JvmStatic
        fun dismissDialogOf(manager: AdManager5) = manager.dismissDialog()

        @JvmStatic
        fun setDialogOf(manager: AdManager5, dialog: AdDialog?) {
            manager.dialog = dialog
        }

    }

    /**
     * Used by TwoTipsListener and PlainDialogListener. success fires when a load result arrives,
     * error when the ad view is missing or loading fails, and close when the ad reports closing.
     */
    interface Callback2 {

        fun success()
        fun error()
        fun close()
    }

    /**
     * The one dialog this manager tracks. Each listener dismisses the showing dialog before
     * storing a new one, so an old popup is not left on screen untracked.
     */
    var dialog: AdDialog? = null
        private set

    //悬浮图标广告，关闭后可再次展示
    fun showFloatAd(activity: Activity?, viewGroup: ViewGroup?, adPosition: String, elementContent: String?) {
        // The listener keeps every argument so that, after a close, it can call showFloatAd again
        // with the same values.
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(adPosition)
        AdManager4.getInstance().loadAd(adParams, FloatIconListener(viewGroup, elementContent, this, activity, adPosition))
    }

    fun dismissDialog() {
        // Dismisses only a dialog that is currently showing. Any exception from dismiss is printed
        // rather than thrown. The reference is not cleared, so dialog keeps pointing at the
        // dismissed dialog until a listener replaces it.
        try {
            if (dialog != null && dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    //两行文本广告弹窗，广告位由来源决定
    fun showAdBySource(activity: Activity?, source: String?, callBack: Callback2?) {
        // source is compared with three strings from tx1.a, and the first matching branch wins. A
        // null or unmatched source returns before any request is made, so callBack is never
        // invoked. tips2 keeps its default second line unless the second branch replaces it.
        var adPosition = ""
        var tips2 = tx1.a(byteArrayOf(), byteArrayOf())
        when (source) {
            tx1.a(byteArrayOf(), byteArrayOf()) -> {
                adPosition = tx1.a(byteArrayOf(), byteArrayOf())
            }
            tx1.a(byteArrayOf(), byteArrayOf()) -> {
                adPosition = tx1.a(byteArrayOf(), byteArrayOf())
                tips2 = tx1.a(byteArrayOf(), byteArrayOf())
            }
            tx1.a(byteArrayOf(), byteArrayOf()) -> {
                adPosition = tx1.a(byteArrayOf(), byteArrayOf())
            }
            else -> return
        }
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(adPosition)
        AdManager4.getInstance().loadAd(adParams, TwoTipsListener(callBack, activity, this, tips2))
    }

    //无文本广告弹窗
    fun showTwoTipsAd(activity: Activity?, callBack: Callback2?) {
        // Uses a fixed position. PlainDialogListener shows the ad view with no text content around
        // it.
        val adPosition = tx1.a(byteArrayOf(), byteArrayOf())
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(adPosition)

        AdManager4.getInstance().loadAd(adParams, PlainDialogListener(callBack, activity, this))
    }

    //退出广告 （退出弹窗）
    fun showExitTipAd(activity: Activity?, adPosition: String?, callback: TsAdExitTipView.ExitCallback?) {
        // adPosition is passed through unchanged, even when null.
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(adPosition)
        AdManager4.getInstance().loadAd(adParams, ExitTipListener(callback, activity, this))
    }

    //两行文本广告弹窗
    fun showSimpleAd(activity: Activity?, adPosition: String?) {
        // Takes no caller callback. SimpleAdListener fills both text lines with fixed strings.
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(adPosition)
        AdManager4.getInstance().loadAd(adParams, SimpleAdListener(activity, this))
    }


    //两行文本广告弹窗，广告位由类型（日、月）决定
    fun showAdByType(activity: Activity?, type: Int, callBack: Callback2?) {
        // type is matched against QjVoiceViewModel.TYPE_DAY and TYPE_MONTH. Any other int returns
        // without a request and without calling callBack. Only the month branch changes the second
        // line.
        var adPosition = ""
        var tips2 = tx1.a(byteArrayOf(), byteArrayOf())
        when (type) {
            QjVoiceViewModel.TYPE_DAY -> {
                adPosition = tx1.a(byteArrayOf(), byteArrayOf())
            }
            QjVoiceViewModel.TYPE_MONTH -> {
                adPosition = tx1.a(byteArrayOf(), byteArrayOf())
                tips2 = tx1.a(byteArrayOf(), byteArrayOf())
            }
            else -> return
        }
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(adPosition)
        AdManager4.getInstance().loadAd(adParams, TwoTipsListener(callBack, activity, this, tips2))
    }


    /**
     * Drives the exit popup. With no ad view the caller is told onExit at once, so leaving does
     * not wait on an ad. Errors lead to onExit, while clicks and closes lead to onKeepOn.
     */
    class ExitTipListener(val callback: TsAdExitTipView.ExitCallback?, val activity: Activity?, val manager: AdManager5) : AdListener {
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            val adView = model?.getAdView()
            if (adView == null) {
                callback?.onExit()
                return
            }
            // If the activity is null or destroyed, nothing is shown and no callback fires from
            // this success path.
            if (activity != null && !activity.isDestroyed) {
                try {
                    if (manager.dialog != null && manager.dialog?.isShowing == true) {
                        manager.dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The tip view's buttons go through the wrapper, so one press both informs the
                // caller and dismisses the popup.
                val content = TsAdExitTipView(activity, ExitTipCallbackWrapper(callback, manager))
                manager.dialog = AdDialog(activity, adView, content)
                manager.dialog?.show()
            }
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            // Dismisses any popup first, then lets the caller exit.
            manager.dismissDialog()
            callback?.onExit()
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            manager.dismissDialog()
            callback?.onKeepOn()
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {
            // 广告曝光回调
        }

        /**
         * The remaining events are handed to AdEventDefaults together with this listener.
         */
        override fun onAdVideoComplete(model: OsAdCommModel<*>?) { AdEventDefaults.onAdSkip(this, model) }
        override fun onAdNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdExpose(this, model) }
        override fun onAdAnimShowNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdShow(this, model) }
        override fun onImageLoadEnd(model: OsAdCommModel<*>) { AdEventDefaults.onAdFinish(this, model) }
        override fun onStartActivity(model: OsAdCommModel<*>, adData: String, adPosition: String, springId: String) { AdEventDefaults.onAdError(this, model, adData, adPosition, springId) }

        override fun onAdClose(model: OsAdCommModel<*>?) {
            manager.dismissDialog()
            callback?.onKeepOn()
        }

        class ExitTipCallbackWrapper(val callback: TsAdExitTipView.ExitCallback?, val manager: AdManager5) : TsAdExitTipView.ExitCallback {
            /**
             * Each choice notifies the caller first and dismisses the dialog second.
             */
            override fun onExit() {
                callback?.onExit()
                manager.dismissDialog()

            }

            override fun onKeepOn() {
                callback?.onKeepOn()
                manager.dismissDialog()

            }

        }
    }

    /**
     * Shows the ad view inside viewGroup rather than in a dialog. It also reports clicks, closes
     * and exposures to QjStatisticHelper using elementContent.
     */
    class FloatIconListener(val viewGroup: ViewGroup?, val elementContent: String?, val manager: AdManager5, val activity: Activity?, val adPosition: String) : AdListener {
        override fun onAdClicked(ad: OsAdCommModel<*>?) {
            // Clicks and closes both report weatherFloatIconClick. They differ only in the second
            // argument from tx1.a.
            QjStatisticHelper.weatherFloatIconClick(elementContent, tx1.a(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdClose(model: OsAdCommModel<*>?) {
            QjStatisticHelper.weatherFloatIconClick(elementContent, tx1.a(byteArrayOf(), byteArrayOf()))
            // The container is emptied before any reload, so a new ad is added into an empty view.
            viewGroup?.removeAllViews()
            // When the model's closeShowAgain is true, a fresh request with a new listener starts
            // using the same arguments. Otherwise the icon stays removed.
            if (model?.closeShowAgain == true) {
                manager.showFloatAd(activity, viewGroup, adPosition, elementContent)
            }
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            // A failed load leaves the container empty.
            viewGroup?.removeAllViews()
        }

        override fun onAdExposed(ad: OsAdCommModel<*>?) {
            QjStatisticHelper.weatherFloatIconShow(elementContent)
        }

        override fun onAdSuccess(ad: OsAdCommModel<*>?) {
            val adView = ad?.getAdView()
            // A null ad view leaves the container's current content in place. Otherwise the old
            // content is replaced by the new view.
            if (adView != null) {
                viewGroup?.removeAllViews()
                viewGroup?.addView(adView)
            }
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) { AdEventDefaults.onAdSkip(this, model) }
        override fun onAdNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdExpose(this, model) }
        override fun onAdAnimShowNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdShow(this, model) }
        override fun onImageLoadEnd(model: OsAdCommModel<*>) { AdEventDefaults.onAdFinish(this, model) }
        override fun onStartActivity(model: OsAdCommModel<*>, adData: String, adPosition: String, springId: String) { AdEventDefaults.onAdError(this, model, adData, adPosition, springId) }

    }

    /**
     * Two-line text popup with no caller callback. Every dismissing event only calls
     * manager.dismissDialog.
     */
    class SimpleAdListener(val activity: Activity?, val manager: AdManager5) : AdListener {

        override fun onAdAnimShowNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdShow(this, model) }
        override fun onAdClose(model: OsAdCommModel<*>?) {
            manager.dismissDialog()
        }

        override fun onAdSuccess(ad: OsAdCommModel<*>?) {
            val adView = ad?.getAdView()
            // Nothing is shown when the activity or ad view is null or the activity is destroyed.
            if (activity != null && adView != null) {
                if (!activity.isDestroyed) {
                    try {
                        if (manager.dialog != null && manager.dialog?.isShowing == true) {
                            manager.dialog?.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Both text lines come from fixed tx1.a strings.
                    val content = TsAdTwoTipsView(activity)
                    content.setContentFirst(tx1.a(byteArrayOf(), byteArrayOf()))
                    content.setContentSecond(tx1.a(byteArrayOf(), byteArrayOf()))
                    manager.dialog = AdDialog(activity, adView, content)
                    manager.dialog?.show()
                }
            }
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {}
        /**
         * Errors and clicks only dismiss the popup. Exposure is ignored.
         */
        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) { manager.dismissDialog() }
        override fun onAdClicked(model: OsAdCommModel<*>?) { manager.dismissDialog() }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) { AdEventDefaults.onAdSkip(this, model) }

        override fun onAdNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdExpose(this, model) }

        override fun onImageLoadEnd(model: OsAdCommModel<*>) { AdEventDefaults.onAdFinish(this, model) }
        override fun onStartActivity(model: OsAdCommModel<*>, adData: String, adPosition: String, springId: String) { AdEventDefaults.onAdError(this, model, adData, adPosition, springId) }
    }

    /**
     * Like SimpleAdListener, but the second text line is tips2 from the caller, and the caller is
     * notified through callBack.
     */
    class TwoTipsListener(val callBack: Callback2?, val activity: Activity?, val manager: AdManager5, val tips2: String) : AdListener {
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            // success is called before the view is checked. When the ad view is null, the caller
            // therefore receives success and then error.
            callBack?.success()
            val adView = model?.getAdView()
            if (adView == null) {
                callBack?.error()
                return
            }
            // A null or destroyed activity skips the popup. No further callback fires here.
            if (activity != null && !activity.isDestroyed) {
                try {
                    if (manager.dialog != null && manager.dialog?.isShowing == true) {
                        manager.dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val content = TsAdTwoTipsView(activity)
                content.setContentFirst(tx1.a(byteArrayOf(), byteArrayOf()))
                // tips2 becomes the second line, as chosen by showAdBySource or showAdByType.
                content.setContentSecond(tips2)
                manager.dialog = AdDialog(activity, adView, content)
                manager.dialog?.show()
            }
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) { AdEventDefaults.onAdSkip(this, model) }
        override fun onAdClose(model: OsAdCommModel<*>?) {
            // The caller is told about the close before the dialog is dismissed.
            callBack?.close()
            manager.dismissDialog()
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            callBack?.error()
            manager.dismissDialog() }

        override fun onAdExposed(model: OsAdCommModel<*>?) {}
        override fun onAdClicked(model: OsAdCommModel<*>?) {
            // A click dismisses the popup without calling callBack.
            manager.dismissDialog() }

        override fun onAdNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdExpose(this, model) }
        override fun onAdAnimShowNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdShow(this, model) }
        override fun onImageLoadEnd(model: OsAdCommModel<*>) { AdEventDefaults.onAdFinish(this, model) }
        override fun onStartActivity(model: OsAdCommModel<*>, adData: String, adPosition: String, springId: String) { AdEventDefaults.onAdError(this, model, adData, adPosition, springId) }
    }

    /**
     * Same flow as TwoTipsListener, except the AdDialog is built from the ad view alone, with no
     * text content.
     */
    class PlainDialogListener(val callBack: Callback2?, val activity: Activity?, val manager: AdManager5) : AdListener {

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            // As in TwoTipsListener, success precedes the null-view check, so a missing view
            // yields success followed by error.
            callBack?.success()
            val adView = model?.getAdView()
            if (adView == null) {
                callBack?.error()
                return
            }
            if (activity != null && !activity.isDestroyed) {
                try {
                    if (manager.dialog != null && manager.dialog?.isShowing == true) {
                        manager.dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The two-argument AdDialog constructor is used here because no content view is
                // added.
                manager.dialog = AdDialog(activity, adView)
                manager.dialog?.show()
            }
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) { AdEventDefaults.onAdSkip(this, model) }
        override fun onAdExposed(model: OsAdCommModel<*>?) {}

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            // The caller is told about the error before any popup is dismissed.
            callBack?.error()
            manager.dismissDialog()
        }

        override fun onAdClose(model: OsAdCommModel<*>?) {
            callBack?.close()
            manager.dismissDialog()
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) { manager.dismissDialog() }
        override fun onAdNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdExpose(this, model) }
        override fun onAdAnimShowNext(model: OsAdCommModel<*>) { AdEventDefaults.onAdShow(this, model) }
        override fun onImageLoadEnd(model: OsAdCommModel<*>) { AdEventDefaults.onAdFinish(this, model) }
        override fun onStartActivity(model: OsAdCommModel<*>, adData: String, adPosition: String, springId: String) { AdEventDefaults.onAdError(this, model, adData, adPosition, springId) }
    }

}
