/*
 * Loads an ad for a given ad position and, once it arrives, shows it in an AdDialog together with
 * an exit-tip view that lets the user leave or stay. showExitAd uses ExitAdEventListener, which
 * finishes the activity itself on failure or exit. showExitAdWithCallback uses
 * TsExitAdEventListener, which instead reports each outcome to the caller's ExitCallback. Both
 * listeners share the companion field currentDialog, so a new ad replaces any dialog still on
 * screen, and closing paths go through dismissCurrentDialog. The remaining ad lifecycle callbacks
 * are passed on to AdEventDefaults.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.module.video.widget.QjVideoAdTipExitView
import kotlin.jvm.JvmStatic

/**
 * 广告退出提示管理类
 * 负责显示广告退出提示弹窗
 */
class AdExitTipManager {

    companion object {

        /**
         * Shared by both listener types and all callers, so it holds at most one dialog at a time
         * and is replaced on each successful load. It is not reset after dismissal, so it keeps
         * pointing at the last dialog shown.
         */
        private var currentDialog: AdDialog? = null

        @JvmStatic
        fun showExitAd(activity: Activity?, adPosition: String?) {
            val osAdRequestParams = OsAdRequestParams()
            osAdRequestParams.setActivity(activity)
            osAdRequestParams.setAdPosition(adPosition)
            // If getInstance returns null, nothing is loaded and the listener never fires, so the
            // activity simply stays open.
            AdManager3.getInstance()?.loadAd(osAdRequestParams, ExitAdEventListener(activity))
        }

        /**
         * 退出广告事件回调
         */
        class ExitAdEventListener(private val activity: Activity?) : AdListener {
            /**
             * This and the following forwarding callbacks pass the model to AdEventDefaults with
             * this listener as the first argument. Only success, error, click and close carry this
             * class's own logic.
             */
            override fun onStartActivity(adCommModel: OsAdCommModel<*>?, type: String?, category: String?, behavior: String?) {
                AdEventDefaults.onAdError(this, adCommModel, type, category, behavior)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                // On exposure this listener only writes a log entry; no dialog or activity state
                // changes.
                Logger3.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdNext(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdExpose(this, adCommModel)
            }

            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdFinish(this, adCommModel)
            }

            override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdSkip(this, adCommModel)
            }

            override fun onAdAnimShowNext(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdShow(this, adCommModel)
            }

            /**
             * Dismisses any earlier dialog first so that at most one is on screen. It then either
             * finishes the activity when the model has no view, or shows a new AdDialog.
             */
            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {

                val adViewItem = adCommModel?.getAdView()

                // A failing dismiss is only printed, so the new ad can still be shown.
                try {
                    currentDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // 广告加载出错，直接关闭页面
                if (adViewItem == null) {
                    activity?.finish()
                    return
                }

                //界面展示
                activity?.let { activityLet ->
                    val videoAdTipExitView = QjVideoAdTipExitView(
                        activityLet,
                        ExitTipViewCallback(activity)
                    )
                    // currentDialog is assigned before show, so later dismissCurrentDialog calls
                    // act on this dialog.
                    currentDialog = AdDialog(activityLet, adViewItem, videoAdTipExitView)
                    currentDialog?.show()
                }
            }

            override fun onAdError(
                adCommModel: OsAdCommModel<*>?,
                code: Int,
                errorMsg: String?
            ) {
                // On load failure any dialog is removed and the page is closed, so the user exits
                // without an ad.
                dismissCurrentDialog()

                // 广告加载出错，直接关闭页面
                activity?.finish()
            }

            /**
             * Clicking or closing the ad only removes the dialog; the activity stays open.
             */
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dismissCurrentDialog()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dismissCurrentDialog()
            }

            /**
             * 广告退出提示view回调
             */
            class ExitTipViewCallback(private val activity: Activity?) :
                QjVideoAdTipExitView.ExitCallback {
                /**
                 * The exit choice reports a click, finishes the activity, and then removes the
                 * dialog.
                 */
                override fun onExit() {
                    reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    activity?.finish()
                    dismissCurrentDialog()
                }

                /**
                 * Keep-watching reports a click and only removes the dialog, leaving the activity
                 * running.
                 */
                override fun onKeepWatching() {
                    reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    dismissCurrentDialog()
                }
            }
        }

        /**
         * Sends one click event. The event code, page id and element content are fixed, and only
         * clickContent changes per caller.
         */
        private fun reportClick(content: String) {
            val eventModel = QjEventBean()
            eventModel.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventModel.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventModel.elementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventModel.clickContent = "$content"
            QjStatistic.onClick(eventModel)
        }

        /**
         * Can be called at any point: it does nothing when no dialog exists or it is not showing,
         * and exceptions from dismiss are printed and swallowed.
         */
        private fun dismissCurrentDialog() {
            try {
                if (currentDialog != null && currentDialog!!.isShowing) {
                    currentDialog!!.dismiss()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * 显示广告退出提示（带回调）
         * @param activity Activity
         * @param adPosition 广告位
         * @param callback 回调
         */
        fun showExitAdWithCallback(
            activity: Activity?,
            adPosition: String?,
            callback: TsAdExitTipView.ExitCallback?
        ) {

            // The load is the same as in showExitAd, but the listener reports outcomes to the
            // callback instead of finishing the activity. With a null callback the dialog can
            // still appear, but exit and keep-on choices reach no one.
            val osAdRequestParams = OsAdRequestParams()
            // setActivity returns the params object here, which allows the chained setAdPosition.
            osAdRequestParams.setActivity(activity).setAdPosition(adPosition)
            AdManager3.getInstance().loadAd(osAdRequestParams, TsExitAdEventListener(callback, activity))
        }

        /**
         * 退出广告事件回调（带回调版本）
         */
        class TsExitAdEventListener(
            private val callback: TsAdExitTipView.ExitCallback?,
            private val activity: Activity?
        ) : AdListener {

            /**
             * Forwarding works as in ExitAdEventListener, except that onAdExposed is left empty
             * here.
             */
            override fun onStartActivity(adCommModel: OsAdCommModel<*>?, type: String?, category: String?, behavior: String?) {
                AdEventDefaults.onAdError(this, adCommModel, type, category, behavior)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdNext(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdExpose(this, adCommModel)
            }

            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdFinish(this, adCommModel)
            }

            override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdSkip(this, adCommModel)
            }

            override fun onAdAnimShowNext(adCommModel: OsAdCommModel<*>?) {
                AdEventDefaults.onAdShow(this, adCommModel)
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                val adViewItem = adCommModel?.getAdView()
                // 广告加载失败，直接退出
                if (adViewItem == null) {
                    callback?.onExit()
                    return
                }

                // If the activity is null or destroyed, the method returns silently: no dialog is
                // created, the old one is not touched and the callback is not called.
                if (activity == null || activity.isDestroyed) {
                    return
                }

                try {
                    currentDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                //界面展示
                val adExitTipView = TsAdExitTipView(
                    activity,
                    TsExitTipCallbackWrapper(callback)
                )
                // The new dialog replaces the shared reference, so the wrapper's later
                // dismissCurrentDialog closes it.
                currentDialog = AdDialog(activity, adViewItem, adExitTipView)
                currentDialog?.show()
            }

            override fun onAdError(
                adCommModel: OsAdCommModel<*>?,
                code: Int,
                errorMsg: String?
            ) {
                // A load error removes any dialog and tells the caller to exit, for example when
                // no ad can be fetched.
                dismissCurrentDialog()
                callback?.onExit()
            }

            /**
             * Clicking or closing the ad counts as staying, so the caller receives onKeepOn.
             */
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dismissCurrentDialog()
                callback?.onKeepOn()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dismissCurrentDialog()
                callback?.onKeepOn()
            }

            /**
             * 广告退出提示view回调
             */
            class TsExitTipCallbackWrapper(
                private val callback: TsAdExitTipView.ExitCallback?
            ) : TsAdExitTipView.ExitCallback {
                /**
                 * The caller's choice is forwarded before the dialog is removed, so the caller's
                 * exit logic runs while the dialog is still showing.
                 */
                override fun onExit() {
                    callback?.onExit()
                    dismissCurrentDialog()
                }

                override fun onKeepOn() {
                    callback?.onKeepOn()
                    dismissCurrentDialog()
                }
            }
        }
    }
}
