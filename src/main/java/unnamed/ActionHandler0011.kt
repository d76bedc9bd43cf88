/*
 * Forwards the page's whole parameter object, as JSON text, to the service's share call.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: shares what the page hands on (0011). */
class ActionHandler0011 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        // A null params still shares: it is sent as an empty object, "{}".
        service.onShare((params ?: JsonObject()).toString())
    }
}
