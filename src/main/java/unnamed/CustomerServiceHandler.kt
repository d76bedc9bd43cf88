/*
 * Handles a web-page request to open customer service, passing the optional "customer_url" and the
 * calling activity to the AppJsActionService resolved through ServiceLocator2.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

class CustomerServiceHandler : WebRequestHandler {
    override fun handleRequest(params : JsonObject?, webCallback : JsCallback?) {
        if (webCallback == null) {
            return
        }

        // params is asserted non-null here, so a null params with a non-null callback throws; a
        // missing key sends an empty URL.
        val customerUrl = if (params!!.has("customer_url")) {
            val pageElement = params [ "customer_url" ]
            pageElement.asString
        } else {
            ""
        }

        val appJsActionService = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
                .navigation() as OsAppJsActionService

        appJsActionService.openCustomerService(webCallback.curActivity, customerUrl)
    }
}
