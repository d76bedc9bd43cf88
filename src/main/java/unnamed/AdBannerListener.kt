/*
 * Shows a loaded ad view inside the given container and reports the result to an optional
 * callback. A successful load replaces the container's content with the ad and passes on the
 * model's gift name. An error hides and empties the container, and both an error and a close end
 * in onAdFinished.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel

class AdBannerListener(
    private val activity: Activity?,
    private val container: ViewGroup?,
    private val callback: GiftCallback?
) : AdListener {

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (activity != null && model != null) {
            val adView = model.adView
            if (adView != null && !activity.isDestroyed) {
                // A non-null container is required here, because the !! throws if none was given.
                container!!.visibility = View.VISIBLE
                container.removeAllViews()
                container.addView(adView)
                callback?.onAdShown(model.giftName)
            }
        }
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        if (container != null) {
            container.visibility = View.GONE
            container.removeAllViews()
        }
        callback?.onAdFinished()
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        callback?.onAdFinished()
    }
}
