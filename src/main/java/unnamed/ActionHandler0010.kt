/*
 * Answers the page's share-info request: the service builds the info for the current activity, and
 * the result goes back as a success JSON to the page's named JS callback.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: answers the share info (0010). */
class ActionHandler0010 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val callback = params?.get("callbackMethod")?.asString
        // Without a callback name there is nowhere to send the answer, so the request ends before
        // the activity is read.
        if (callback.isNullOrEmpty()) return
        val activity = webCallback?.curActivity ?: return
        webCallback?.jsCallback(callback, JsResponseHelper.successJson(service.getShareInfo(activity)))
    }
}
