/*
 * Clears the cache through the JS action service. The page's parameters and callback are ignored,
 * and nothing is answered.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: clears the cache (0014). */
class ActionHandler0014 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        service.clearCache()
    }
}
