/*
 * Shows a loaded ad view in a dialog through one shared instance. showAd hands request params for
 * a position to AdManager4, and the listener opens an AdDialog on success and dismisses it on
 * close, error or click. The activity and dialog fields are shared by all calls, so a request that
 * succeeds late uses whichever activity was passed last.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams

/** 广告弹框管理 */
class AdDialogManager3 private constructor() {

    private var dialog: AdDialog? = null
    private var activity: Activity? = null

    /**
     * Exceptions from dismiss are printed rather than thrown out of the listener callbacks, and a
     * dialog that is not showing is left alone.
     */
    private fun dismissDialog() {
        try {
            dialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAd(adPosition: String?, activity: Activity?) {
        // Assigned before the null check, so a null argument also drops the activity kept from an
        // earlier call.
        this.activity = activity

        if (this.activity == null) {
            return
        }

        if (TextUtils.isEmpty(adPosition)) {
            return
        }

        val requestParams = OsAdRequestParams()

        requestParams.setActivity(this.activity)
                .setAdPosition(adPosition)

        AdManager4.getInstance().loadAd(requestParams, object : AdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // Nothing is shown when the model has no ad view or the activity is destroyed;
                // otherwise any showing dialog is closed before the new one replaces it in the
                // field.
                this@AdDialogManager3.activity?.let { act ->
                    model?.adView?.let { adView ->
                        if (!act.isDestroyed) {
                            try {
                                dialog?.takeIf { it.isShowing }?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            dialog = AdDialog(act, adView)
                            dialog?.show()
                        }
                    }
                }
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                dismissDialog()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }
        })
    }

    private object InstanceHolder {
        val manager = AdDialogManager3()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AdDialogManager3 = InstanceHolder.manager
    }
}
