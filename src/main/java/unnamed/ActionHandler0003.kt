/*
 * Looks up the JS action service by route and replies to the page's named callback with a success
 * JSON whose target is the device id. Nothing is sent when the service, the callback name or the
 * web callback is missing.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: answers the device id (0003). */
class ActionHandler0003 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val callback = params?.get("callbackMethod")?.asString
        if (callback.isNullOrEmpty()) return
        webCallback?.jsCallback(callback, JsResponseHelper.successJson(JsonObject().apply { addProperty("target", service.getDeviceId()) }))
    }
}
