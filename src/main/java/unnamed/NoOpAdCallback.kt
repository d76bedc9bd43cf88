/*
 * An AdCallback that ignores every event, installed by AdCallbackProxy when it is given no
 * callback. Load-finished, request, success, error, exposure and click have empty bodies. The
 * others call the interface's default implementations through super, so whatever those defaults do
 * still runs.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

class NoOpAdCallback : AdCallback {
    override fun onAdLoadFinished(adModel: OsAdCommModel<*>?) {
    }

    override fun onAdRequest(adModel: OsAdCommModel<*>?) {
    }

    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
    }

    override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
    }

    override fun onAdExposed(adModel: OsAdCommModel<*>?) {
    }

    override fun onAdNext(adModel: OsAdCommModel<*>?) {
        super.onAdNext(adModel)
    }

    override fun onAdAnimShowNext(adModel: OsAdCommModel<*>?) {
        super.onAdAnimShowNext(adModel)
    }

    override fun onAdClicked(adModel: OsAdCommModel<*>?) {

    }

    /**
     * AdCallbackProxy reaches this only from goToMain, after setting click type 2.
     */
    override fun onAdClose(adModel: OsAdCommModel<*>?) {
        super.onAdClose(adModel)
    }

    override fun onStartActivity(
        adModel: OsAdCommModel<*>?,
        routerPath: String?,
        tabName: String?,
        traceSource: String?
    ) {
        super.onStartActivity(adModel, routerPath, tabName, traceSource)
    }

    /**
     * Reached by AdCallbackProxy for SDK download requests, with the shared model and its Wi-Fi
     * flags passed through.
     */
    override fun startDownload(
        adModel: OsAdCommModel<*>?,
        downloadUrl: String?,
        isWifiDown: Boolean,
        ignoreWifiStatus: Boolean
    ) {
        super.startDownload(adModel, downloadUrl, isWifiDown, ignoreWifiStatus)
    }

    override fun startWxMiniProgram(
        adModel: OsAdCommModel<*>?,
        originId: String?,
        path: String?,
        queryparam: String?,
        tpye: Int
    ) {
        super.startWxMiniProgram(adModel, originId, path, queryparam, tpye)
    }

    override fun onAdVideoComplete(adModel: OsAdCommModel<*>?) {
        super.onAdVideoComplete(adModel)
    }

    override fun onImageLoadEnd(adModel: OsAdCommModel<*>?) {
        super.onImageLoadEnd(adModel)
    }

}
