/*
 * Loads one ad for a single position through AdManager3 and shows its view in an AdDialog over the
 * activity, reporting outcomes to the SplashDismissListener. preloadAd requests in preload mode
 * and, on success, stores the model in adCache. showAd then builds the dialog from that cached
 * model, or starts a live request whose success opens the dialog directly. The preload flag
 * captured by each request's listener and the shared isShown flag decide whether a result is
 * cached, shown or closed through the callback.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import java.util.concurrent.ConcurrentHashMap

class AdPopupLoader(
    private val activity: Activity,
    private val adPosition: String,
    private val callback: SplashDismissListener?,
) {

    private var isShown = false
    /**
     * Holds at most one model, because every read and write uses cacheKey; showDialog removes the
     * entry after building its dialog, so each preloaded ad is shown once.
     */
    private val adCache = ConcurrentHashMap<String, OsAdCommModel<*>?>()
    private val cacheKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var dialog: AdDialog? = null

    /**
     * 预加载广告
     */
    fun preloadAd() {
        if (VoiceFeatureFlags.isAdPreloadEnabled()) {
            loadAd(true)
        }
    }

    /**
     * 显示广告（优先使用缓存）
     */
    fun showAd() {
        // A hit passes no model because showDialog reads the cached one itself; a miss starts a
        // live request whose onAdSuccess opens the dialog.
        val cachedAd = adCache[cacheKey]
        if (cachedAd != null) {
            showDialog(true, null)
        } else {
            loadAd(false)
        }
    }

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载广告
     * @param isPreload 是否为预加载
     */
    private fun loadAd(isPreload: Boolean) {
        // Copied into a local var so the anonymous listener can capture and change it; once
        // onAdNext sets it to false, later successes open a dialog instead of caching, and errors
        // close through the callback.
        var preload = isPreload
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition)

        val adManager = AdManager3.getInstance()
        adManager.requestAd(osAdRequestParams, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>) {
                Logger3.logger.infoWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onDismiss(true)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                Logger3.logger.infoWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onDismiss(true)
            }

            override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
                Logger3.logger.infoWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!preload) {
                    dismissDialog()
                    callback?.onDismiss(true)
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Logger3.logger.infoWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onDismiss(false)
                callback?.onAdShow()
            }

            override fun onAdNext(model: OsAdCommModel<*>) {
                AdEventDefaults.onAdExpose(this, model)
                // Resets for the next ad: isShown is cleared so the next success may open a
                // dialog, and any cached model is dropped.
                preload = false
                isShown = false
                adCache.clear()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                Logger3.logger.infoWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
                // A result without an adView counts as nothing to show: a live request closes
                // through the callback, while a preload is dropped without caching.
                if (model?.adView == null) {
                    if (!preload) {
                        callback?.onDismiss(true)
                    }
                    return
                }

                if (preload) {
                    onAdReady(model)
                } else {
                    // Stops a second dialog while isShown is still true, either from an earlier
                    // dialog or from showDialog having set it before its activity check.
                    if (isShown) {
                        return
                    }
                    showDialog(false, model)
                }
            }

            override fun onAdAnimShowNext(model: OsAdCommModel<*>) {
                AdEventDefaults.onAdShow(this, model)
            }

            override fun onAdVideoComplete(model: OsAdCommModel<*>) {
                AdEventDefaults.onAdSkip(this, model)
            }

            override fun onStartActivity(model: OsAdCommModel<*>, arg1: String, url: String, packageName: String) {
                AdEventDefaults.onAdError(this, model, arg1, url, packageName)
            }

            override fun onImageLoadEnd(model: OsAdCommModel<*>) {
                AdEventDefaults.onAdFinish(this, model)
            }
        })
    }

    private fun onAdReady(model: OsAdCommModel<*>?) {
        adCache[cacheKey] = model
    }

    private fun showDialog(isFromCache: Boolean, model: OsAdCommModel<*>?) {
        isShown = true
        if (activity == null || activity.isDestroyed) {
            return
        }

        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isFromCache) {
            // Reads the cached model and then removes it, so the next showAd misses the cache and
            // loads live.
            dialog = AdDialog(activity, adCache[cacheKey]?.adView)
            adCache.remove(cacheKey)
        } else {
            dialog = AdDialog(activity, model?.adView)
        }
        dialog?.show()
    }
}
