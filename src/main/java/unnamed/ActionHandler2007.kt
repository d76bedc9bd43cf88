/*
 * Opens payment from the current activity with three strings the page gives: the order type, the
 * order info and a show-type flag.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/** JS action: opens the payment of an order (2007). */
class ActionHandler2007 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val service = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
            .navigation() as? OsAppJsActionService ?: return
        val activity = webCallback?.curActivity ?: return
        // Each missing field is passed as an empty string instead of ending the request.
        service.openPayment(activity, params?.get("orderType")?.asString ?: "", params?.get("orderInfo")?.asString ?: "",
            params?.get("bindWechatShowType")?.asString ?: "")
    }
}
