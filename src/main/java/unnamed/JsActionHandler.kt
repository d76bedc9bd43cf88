/*
 * Answers a web-page request by fetching card information from a routed service and sending it
 * back as success JSON to the named callback method.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/**
 * js事件处理处理类
 */

class JsActionHandler : WebRequestHandler {

    override fun handleRequest(jsonObject: JsonObject?, webCallback: JsCallback?) {
        var callbackMethod = ""
        // The request object must be non-null, because the !! throws otherwise.
        if (jsonObject!!.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").asString
        }
        var urlCallback = ""
        if (jsonObject.has("")) {
            urlCallback = jsonObject.get("").asString
        }

        // Without a callback method there is nowhere to reply, so the request is dropped before
        // the service is looked up.
        if (TextUtils.isEmpty(callbackMethod)) {
            return
        }
        val service = ServiceLocator2.getRouter().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val cardInfo = service.getCardInfo(urlCallback)
        webCallback?.jsCallback(callbackMethod, JsResponseHelper.successJson(cardInfo))
    }
}
