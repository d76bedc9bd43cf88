/*
 * Handles a reward ad. On close it records a flag and the current time in PreferenceStore, then
 * asks the manager to load a splash ad with the same callback. On error it calls onAdFinished at
 * once.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel

class AdRewardListener(
    private val callback: GiftCallback?,
    private val manager: AdPopupManager,
    private val activity: Activity
) : AdListener {

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        PreferenceStore.store.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        PreferenceStore.store.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        // Runs after both writes, so the stored time is already set before the splash load starts.
        manager.loadSplashAd(activity, callback)
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        callback?.onAdFinished()
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
    }
}
