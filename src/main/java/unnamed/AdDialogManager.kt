/*
 * Requests an ad for a placement and shows the returned ad view in a dialog, choosing a portrait
 * layout with a two-line tip or a landscape layout by videoIsFull. requestAd builds the request
 * parameters and hands an AdRequestListener to the AdManager3 singleton, and that listener's
 * callbacks then drive showing and dismissing. The two dialog references sit in the companion, so
 * all requests share them and each successful load replaces the stored one. Error, click and close
 * all dismiss whatever is showing and then call callback.onComplete, which hands control back to
 * the caller.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.module.video.widget.QjVideoAdTipForLandscapeView
import com.module.video.widget.QjVideoAdTipView

class AdDialogManager {

    /**
     * 管理广告弹窗的Util类
     */
    companion object Companion {

        /**
         * Kept so a later callback can close these dialogs; the portrait and landscape paths each
         * write only their own field.
         */
        private var adDialog: AdDialog? = null
        private var landscapeDialog: AdDialog? = null


        /**
         * 直接请求
         */
        @JvmStatic
        fun requestAd(
            activity: Activity?,
            adPosition: String?,
            title: String,
            content: String?,
            videoIsFull: Boolean,
            callback: AdCallback2?
        ) {
            val adRequestParams = OsAdRequestParams()
            adRequestParams.apply {
                setActivity(activity)
                setAdPosition(adPosition)
            }
            // If getInstance returns null, no load starts and no listener method ever runs.
            val rewardIAdEngine: AdManager3? = AdManager3.getInstance()
            rewardIAdEngine?.loadAd(adRequestParams, AdRequestListener(callback, activity, videoIsFull, title, content))
        }

        /**
         * Captures the caller's display inputs so onAdSuccess can build the tip view once the ad
         * view arrives.
         */
        class AdRequestListener(
            private val callback: AdCallback2?,
            private val activity: Activity?,
            private val videoIsFull: Boolean,
            private val title: String,
            private val content: String?): AdListener {

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                dismissAllDialogs()
                callback?.onComplete()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissAllDialogs()
                callback?.onComplete()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                // Exposure only logs; the dialog stays open until a click, close or error ends the
                // flow.
                AppLogger.instance.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissAllDialogs()
                callback?.onComplete()
            }

            /**
             * A portrait dialog left from an earlier load is closed before this result is shown or
             * its reference is replaced.
             */
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val view = model?.adView

                try {
                    adDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Without an ad view there is nothing to show, so the flow ends at once through
                // the callback.
                if (view == null) {
                    callback?.onComplete()
                    return
                }

                if (activity != null) {
                    if (!videoIsFull) {
                        val adTipView = QjVideoAdTipView(activity)
                        adTipView.apply {
                            setContentFirst(title)
                            setContentSecond(content)
                        }
                        adDialog = AdDialog(activity, view, adTipView)
                        adDialog?.apply {
                            show()
                        }

                    } else {
                        // The landscape tip view is not given the title or content text.
                        val adTipView = QjVideoAdTipForLandscapeView(activity)
                        landscapeDialog = AdDialog(activity, view, adTipView)
                        landscapeDialog?.apply {
                            show()
                        }
                    }

                }


            }

        }

        /**
         * 隐藏广告dialog
         */
        private fun dismissAllDialogs() {
            // The isShowing checks limit dismiss to dialogs on screen, and an exception is printed
            // rather than thrown, so callers still reach callback.onComplete.
            try {
                adDialog?.apply {
                    if (isShowing) {
                        dismiss()
                    }
                }
                landscapeDialog?.apply {
                    if (isShowing) {
                        dismiss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
