/*
 * Resolves the JS action service by its route and has it close the current activity's web page.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: closes the page (0008). */
class ActionHandler0008 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        // With no activity the request just returns, and the page is not told.
        val activity = webCallback?.curActivity ?: return
        service.closePage(activity)
    }
}
