/*
 * Passes the page's callbackMethod name to the service's invokeCallback, without needing an
 * activity.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: hands the page's callback to the app (1002). */
class ActionHandler1002 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val callback = params?.get("callbackMethod")?.asString
        // Null or empty names are dropped here, so the service only receives a real name.
        if (callback.isNullOrEmpty()) return
        service.invokeCallback(callback)
    }
}
