/*
 * Turns a loaded ad into a retention dialog built by the manager, placing the ad view in the
 * dialog's adContainer and passing coupon ids from the ad model to the callback. Only success and
 * error matter: an error is forwarded to the callback, and the other events are ignored.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.taldalin.tianqi.R

class NineteenRetainAdListener(
    private val callback: AdPopupManager.RetainCallback?,
    private val manager: AdPopupManager,
    private val activity: ComponentActivity
) : AdListener {
    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}
    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {}
    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        callback?.onAdError()
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // With no ad view no dialog is created and the callback hears nothing.
        model?.adView?.let { view ->
            val dialogView = manager.createDialog(
                activity,
                RetainDialogCloseListener(callback, activity),
                R.layout.qj_dialog_199_retain
            ).dialogView
            val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
            // Clearing first leaves this ad view as the container's only child.
            adContainer.removeAllViews()
            adContainer.addView(view)
            callback?.onCouponsLoaded(manager.extractCouponIds(model.yywList))
            QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
