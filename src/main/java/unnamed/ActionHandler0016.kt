/*
 * Opens the login page from the current activity and passes along the page's fromSource value.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: opens the login page for a source (0016). */
class ActionHandler0016 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val activity = webCallback?.curActivity ?: return
        // A missing fromSource becomes an empty string, so the login still opens without a source.
        service.openLogin(activity, params?.get("fromSource")?.asString ?: "")
    }
}
