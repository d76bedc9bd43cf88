/*
 * Hands the page's bitmap string to the service's saveImage, as it is, with no decoding here.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: saves the image the page hands on (2008). */
class ActionHandler2008 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val bitmap = params?.get("bitmap")?.asString
        // A missing or empty bitmap string ends the request.
        if (bitmap.isNullOrEmpty()) return
        service.saveImage(bitmap)
    }
}
