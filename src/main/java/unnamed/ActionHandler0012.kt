/*
 * Opens the URL the page gives, with its title, through the JS action service.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: opens an address with its title (0012). */
class ActionHandler0012 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val url = params?.get("url")?.asString
        // A missing or empty url ends the request, while a missing title is sent as an empty
        // string.
        if (url.isNullOrEmpty()) return
        service.openUrlWithTitle(url, params?.get("title")?.asString ?: "")
    }
}
