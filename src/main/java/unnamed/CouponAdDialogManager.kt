/*
 * Shows a coupon ad inside a full-screen dialog and, if the user confirms, loads a second exit ad
 * before reporting back. showAd saves the activity and ExitCallback in companion-wide fields and
 * requests the ad. On success it wraps the ad view and a QjCouponsAdTipExitView in a
 * QjFullInteractionDialogCoupons. Confirming dismisses the dialog, shows a toast and calls
 * loadExitAd; cancelling dismisses the dialog and calls onClose. loadExitAd reads the saved
 * activity and callback, so it depends on showAd having set them first.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.QjUserService
import com.taldalin.tianqi.R
import com.obbevex.main.main.helper.QjFullInteractionDialogCoupons
import com.obbevex.main.main.view.QjCouponsAdTipExitView

class CouponAdDialogManager {

    /**
     * All state lives in this companion and is shared by every call, so a second showAd overwrites
     * the activity and callback of the first.
     */
    companion object CouponAdDialogActions {
        private var activity: FragmentActivity? = null
        private var couponsDialog: QjFullInteractionDialogCoupons? = null
        private var exitCallback: ExitCallback? = null

        /**
         * Catches and prints any exception from dismiss, so callers can use it whether or not a
         * dialog exists or is showing.
         */
        private fun dismissDialog() {
            try {
                if (couponsDialog != null) {
                    if (couponsDialog!!.isShowing) {
                        couponsDialog!!.dismiss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The callback gets onClose on cancel, on a failed dismiss or when the exit ad ends. It
         * gets onError only when this first ad fails.
         */
        @JvmStatic
        fun showAd(activity: FragmentActivity, callback: ExitCallback) {
            setActivity(activity)
            setCallback(callback)
            val adRequest = OsAdRequestParams()
            adRequest.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.getInstance().loadAd(adRequest, object : AdListener {
                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                    if (getActivity() == null) return
                    if (adModel == null) return
                    val adView = adModel.getAdView() ?: return
                    // A null activity gives null != false, which is true, so both a missing and a
                    // destroyed activity stop here before any dialog is built.
                    if (getActivity()?.isDestroyed != false) return
                    //显示广告
                    try {
                        if (couponsDialog != null) {
                            if (couponsDialog!!.isShowing) {
                                couponsDialog!!.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CouponAdDialogActions.dismissDialog()
                        if (callback == null) return
                        callback.onClose()
                        return
                    }

                    // The tip view's two buttons decide the next step: confirm leads to the exit
                    // ad, and cancel ends the flow.
                    val tipView = QjCouponsAdTipExitView(getActivity()!!, object :
                        QjCouponsAdTipExitView.ExitCallback {
                        override fun onConfirm() {
                            // The confirm branch records its click before dismissing; the cancel
                            // branch records its click after onClose.
                            QjStatisticHelper.huaFeiEntryClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            );
                            CouponAdDialogActions.dismissDialog()
                            ToastHelper.getInstance().showToast(CouponAdDialogActions.getActivity(),
                                R.mipmap.icon_toast_huafei_get
                            );
                            // Starts the second ad request. From here, the ExitCallback is
                            // notified only by that request's listener.
                            CouponAdDialogActions.loadExitAd();
                        }

                        override fun onCancel() {
                            CouponAdDialogActions.dismissDialog()
                            if (callback != null) callback.onClose()
                            QjStatisticHelper.huaFeiEntryClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            );
                        }
                    })
                    // Replaces the stored dialog reference; any earlier dialog was dismissed just
                    // above.
                    setCouponsDialog(
                        QjFullInteractionDialogCoupons(
                            getActivity()!!,
                            adView, tipView
                        )
                    )

                    if (getCouponsDialog() != null) {
                        getCouponsDialog()!!.show()
                    }
                }

                override fun onAdError(
                    adModel: OsAdCommModel<*>?,
                    code: Int,
                    error: String?
                ) {
                    // A failed first ad reports onError, whereas a failed exit ad reports onClose.
                    CouponAdDialogActions.dismissDialog()
                    if (callback == null) return
                    callback.onError()
                }

                override fun onAdClicked(adModel: OsAdCommModel<*>?) {

                }

                // Closing the ad only dismisses the dialog; the callback is not notified here,
                // only by the tip view buttons.
                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    CouponAdDialogActions.dismissDialog()
                }

                override fun onAdVideoComplete(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, adModel)
                }

                override fun onAdNext(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, adModel)
                }


                // Records a show statistic when the ad is exposed.
                override fun onAdExposed(adModel: OsAdCommModel<*>?) {
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onImageLoadEnd(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, adModel)
                }

                override fun onAdAnimShowNext(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, adModel)
                }

                override fun onStartActivity(
                    commModel: OsAdCommModel<*>?,
                    url: String?,
                    appDownloadTaskTag: String?,
                    mvtUrl: String?
                ) {
                    AdEventDefaults.onAdError(this, commModel, url, appDownloadTaskTag, mvtUrl)
                }
            })
        }

        /**
         * Uses the activity and callback saved by showAd; a null activity is passed to the request
         * as is.
         */
        private fun loadExitAd() {
            val adRequest = OsAdRequestParams()
            adRequest.setActivity(getActivity())
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.getInstance().loadAd(adRequest, object : AdListener {
                override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, error: String?) {
                    if (exitCallback == null) return
                    getCallback()!!.onClose()
                }

                // Each loadExitAd call creates a new listener, so this flag starts false for every
                // exit ad.
                private var mIsShowVipWindow = false

                override fun onAdNext(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, adModel)
                }


                override fun onAdVideoComplete(adModel: OsAdCommModel<*>?) {
                    mIsShowVipWindow = true
                }

                // Example: if the video completed, the flag is true, so closing shows the VIP
                // dialog and then calls onClose. If the ad was closed earlier, only onClose runs.
                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    if (mIsShowVipWindow)
                        logoutUser()
                    getCallback()?.onClose()
                }

                override fun onImageLoadEnd(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, adModel)
                }

                override fun onAdAnimShowNext(adModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, adModel)
                }

                override fun onStartActivity(
                    adModel: OsAdCommModel<*>?,
                    error: String?,
                    id: String?,
                    url: String?
                ) {
                    AdEventDefaults.onAdError(this, adModel, error, id, url)
                }


                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {

                }

                override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                }

                override fun onAdExposed(adModel: OsAdCommModel<*>?) {

                }

            })
        }

        /**
         * These getters expose the shared state. setActivity and setCallback are private, so only
         * showAd sets them, while setCouponsDialog is public.
         */
        fun getActivity(): FragmentActivity? {
            return activity
        }

        private fun setActivity(activity: FragmentActivity) {
            CouponAdDialogActions.activity = activity
        }

        fun getCouponsDialog(): QjFullInteractionDialogCoupons? {
            return couponsDialog
        }

        fun setCouponsDialog(dialog: QjFullInteractionDialogCoupons?) {
            this.couponsDialog = dialog
        }

        fun getCallback(): ExitCallback? {
            return exitCallback
        }

        private fun setCallback(callback: ExitCallback?) {
            this.exitCallback = callback
        }

        /**
         * Looks up QjUserService through ServiceLocator2 and shows its VIP dialog on the stored
         * activity.
         */
        private fun logoutUser() {
            ServiceLocator2.getInstance().findService(QjUserService::class.java).showVipDialog(getActivity())
        }

        interface ExitCallback {
            fun onClose()

            fun onError()
        }
    }
}
