/*
 * Reads method and path strings from the JSON params and asks the routed JS action service to open
 * an order detail in the callback's activity.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

class WebPageJsHandler : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        // Without a callback nothing runs, not even the params check.
        if (webCallback == null) return

        // params is asserted non-null, so null params with a non-null callback throws
        // NullPointerException; a missing key falls back to an empty string.
        val method = if (params!!.has("")) params.get("").asString else ""

        val path = if (params.has("path")) params.get("path").asString else ""

        val jsActionService: OsAppJsActionService? = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        jsActionService?.openOrderDetail(webCallback.curActivity, method, path)
    }
}
