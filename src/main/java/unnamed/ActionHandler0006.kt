/*
 * Passes the page's path, url and extras to the JS action service to open a page from the current
 * activity, sending no reply. It stops when the service or the activity is missing.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: opens a native page by its route path, with its url and extras (0006). */
class ActionHandler0006 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val activity = webCallback?.curActivity ?: return
        // Missing params become empty strings; extras is sent as its JSON text, not parsed.
        service.startActivity(activity, params?.get("path")?.asString ?: "", params?.get("url")?.asString ?: "",
            params?.get("extras")?.toString() ?: "")
    }
}
