/*
 * Wraps AdManager3 behind one shared AdController instance that checks whether ad positions have
 * an ad ready, shows exit or dialog ads, and loads ads by position. Position keys are produced at
 * runtime by tx1.a. showFirstAvailable combines the availability checks with the show and load
 * paths in a fixed priority. The private AdCallbackAdapter turns the manager's listener events
 * into a single onComplete signal on the caller's AdCallback2.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams

open class AdController {

    companion object {
        /**
         * Returns the holder's instance; the JVM initializes ControllerHolder on first access, so
         * the controller is created lazily and only once.
         */
        fun getInstance(): AdController = ControllerHolder.controller
    }

    private object ControllerHolder {
        val controller = AdController()
    }

    /**
     * Passed as the videoIsFull flag whenever showFirstAvailable opens a dialog ad.
     */
    var videoFull = false

    fun canShowAny(): Boolean {
        val firstAvailable = AdManager3.getInstance().isAdAvailable(tx1.a(byteArrayOf(), byteArrayOf()))
        val secondAvailable = AdManager3.getInstance().isAdAvailable(tx1.a(byteArrayOf(), byteArrayOf()))
        val thirdAvailable = AdManager3.getInstance().isAdAvailable(tx1.a(byteArrayOf(), byteArrayOf()))
        // All three lookups run before the results are combined, so each position is queried even
        // when an earlier one is already available.
        return firstAvailable || secondAvailable || thirdAvailable
    }

    fun canShow(adPosition: String): Boolean =
        AdManager3.getInstance().isAdAvailable(adPosition)

    fun showInterstitial(activity: Activity, adPosition: String?) {
        AdExitTipManager.showExitAd(activity, adPosition)
    }

    fun showDialogAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String?,
        videoIsFull: Boolean,
        callback: AdCallback2?
    ) {
        AdDialogManager.requestAd(activity, adPosition, title, content, videoIsFull, callback)
    }

    fun loadAd(activity: Activity, adPostion: String?, callback: AdCallback2?) {
        val params = OsAdRequestParams().setActivity(activity).setAdPosition(adPostion)
        AdManager3.getInstance().loadAd(params, AdCallbackAdapter(callback))
    }

    fun showFirstAvailable(activity: Activity, content: String?, callback: AdCallback2?) {
        val preloadAvailable = canShow(tx1.a(byteArrayOf(), byteArrayOf()))
        val inlineAvailable = canShow(tx1.a(byteArrayOf(), byteArrayOf()))
        val thirdAvailable = canShow(tx1.a(byteArrayOf(), byteArrayOf()))

        // Priority goes to the second checked position, then the third, then the first; when none
        // is available nothing is shown and the callback is never called.
        when {
            inlineAvailable -> showDialogAd(
                activity,
                tx1.a(byteArrayOf(), byteArrayOf()),
                tx1.a(byteArrayOf(), byteArrayOf()),
                content,
                videoFull,
                callback
            )

            thirdAvailable -> loadAd(activity, tx1.a(byteArrayOf(), byteArrayOf()), callback)

            preloadAvailable -> loadAd(activity, tx1.a(byteArrayOf(), byteArrayOf()), callback)
        }
    }

    /**
     * Reports completion on error and on close; other events are ignored or forwarded to the
     * interface defaults, and a null callback turns completion into a no-op.
     */
    private class AdCallbackAdapter(private val callback: AdCallback2?) : AdListener {

        override fun onAdError(
            model: OsAdCommModel<*>,
            errorCode: Int,
            errorMsg: String
        ) {
            callback?.onComplete()
        }

        override fun onAdClicked(model: OsAdCommModel<*>) {}

        override fun onAdExposed(model: OsAdCommModel<*>) {}

        override fun onAdNext(model: OsAdCommModel<*>?) {
            super.onAdNext(model)
        }

        override fun onAdSuccess(model: OsAdCommModel<*>) {}

        override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
            super.onAdAnimShowNext(model)
        }

        override fun onAdClose(model: OsAdCommModel<*>) {
            callback?.onComplete()
        }

        override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
            super.onImageLoadEnd(model)
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
            super.onAdVideoComplete(model)
        }

        override fun onStartActivity(
            model: OsAdCommModel<*>?,
            adPosition: String?,
            pkgName: String?,
            msg: String?
        ) {
            super.onStartActivity(model, adPosition, pkgName, msg)
        }
    }
}
