/*
 * Opens the page at a position from the current activity and passes along the page's pagePosition
 * value.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: opens the page at a position (0017). */
class ActionHandler0017 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val activity = webCallback?.curActivity ?: return
        // A missing pagePosition becomes an empty string, so the page still opens without a
        // position.
        service.openPageAt(activity, params?.get("pagePosition")?.asString ?: "")
    }
}
