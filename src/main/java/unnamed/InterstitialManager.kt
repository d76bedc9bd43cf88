/*
 * Both calls go to AdManager3's shared instance, and preload also sets the preloaded flag.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams

/**
 * Interstitial ad shown on the page that follows the splash: preload asks the ad layer early,
 * showAt requests it for the given page (the ad layer may answer no fill; nothing is shown then).
 */
object InterstitialManager {
    private var preloaded = false

    fun preload() {
        preloaded = true
        AdManager3.getInstance().preload()
    }

    fun showAt(activity: Activity?) {
        // A null or finishing activity gets no request, since no ad can be shown over it.
        if (activity == null || activity.isFinishing) return
        // The empty listener adds no handling of the ad layer's answer.
        AdManager3.getInstance().requestAd(OsAdRequestParams().setActivity(activity), object : AdListener {})
    }
}
