/*
 * Puts a loaded ad view into an optional container and reports ad clicks to QjStatisticHelper. It
 * needs no activity and no callback.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjStatisticHelper

class AdViewListener(
    private val container: ViewGroup?
) : AdListener {

    override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
        val adView = osAdCommModel?.adView
        // Nothing happens when either the ad view or the container is null.
        if (adView != null && container != null) {
            container.visibility = View.VISIBLE
            container.removeAllViews()
            container.addView(adView)
        }
    }

    override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        // Only hides the container, so any earlier ad view stays attached to it.
        container?.visibility = View.GONE
    }

    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        QjStatisticHelper.huafeiPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
    }
}
