/*
 * Receives ad lifecycle events and turns a successful load into a dialog. The ad's view is wrapped
 * in an AdDialog with a TsAdTwoTipsView and stored on the AdManager5, so click, close and error
 * events can later dismiss it through AdManager5.dismissDialogOf. Close and error also notify the
 * optional Callback2, and several other events are handed to AdEventDefaults together with this
 * listener.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.adtipviews.TsAdTwoTipsView

class AdShowCallback(private val callback: AdManager5.Callback2?, private val activity: Activity?, private val manager: AdManager5, private val secondContent: String?) : AdListener {
    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        AdManager5.dismissDialogOf(manager)
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        callback?.close()
        AdManager5.dismissDialogOf(manager)
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        callback?.error()
        AdManager5.dismissDialogOf(manager)
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
        AdEventDefaults.onAdSkip(this, model)
    }

    override fun onStartActivity(model: OsAdCommModel<*>?, first: String?, second: String?, third: String?) {
        AdEventDefaults.onAdError(this, model, first, second, third)
    }

    override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
        AdEventDefaults.onAdShow(this, model)
    }

    override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
        AdEventDefaults.onAdFinish(this, model)
    }

    override fun onAdNext(model: OsAdCommModel<*>?) {
        AdEventDefaults.onAdExpose(this, model)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Success is reported before the view is checked, so a model with no ad view notifies
        // success and then error.
        callback?.success()
        val view = if (model == null) null else model.getAdView()
        if (view == null) {
            callback?.error()
            return
        }
        // Nothing is shown for a null or destroyed activity, although the callback has already
        // heard success.
        if (activity != null && !activity.isDestroyed) {
            // A dialog left from an earlier load is dismissed before it is replaced, and a failure
            // while dismissing is printed and ignored.
            try {
                if (manager.dialog != null) {
                    val dialog = manager.dialog!!
                    if (dialog.isShowing) {
                        val shownDialog = manager.dialog!!
                        shownDialog.dismiss()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val tsAdTwoTipsView = TsAdTwoTipsView(activity)
            // The first tip line comes from StringDecoder, and the second is the secondContent
            // given to the constructor.
            tsAdTwoTipsView.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            tsAdTwoTipsView.setContentSecond(this.secondContent)
            // The dialog is stored on the manager before it is shown, which lets later click,
            // close and error events dismiss it.
            AdManager5.setDialogOf(manager, AdDialog(activity, view, tsAdTwoTipsView))
            val newDialog = manager.dialog!!
            newDialog.show()
        }
    }
}
