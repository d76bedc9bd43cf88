/*
 * Answers a web-page request for channel data: it reads the optional "callbackMethod" name, gets
 * the channel string from the routed JS action service and returns it to the page through that
 * callback.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class JsWebPageAction : WebRequestHandler {
    @Override
    override fun handleRequest(
        params: JsonObject?,
        webCallback: JsCallback?
    ) {
        var callBackMethod = ""
        // Unlike the callback, params must not be null; the !! throws otherwise.
        if (params!!.has("callbackMethod")) {
            callBackMethod = params.get("callbackMethod").asString
        }
        val channelInfo =
            ServiceLocator2.c().build("/AppMou/webPage/AppJsActionService")
                .navigation() as OsAppJsActionService
        val channel = channelInfo.getChannel()
        val json = JsonParser()
        // The channel must be JSON object text, or parsing throws before any callback.
        val outData = json.parse(channel).asJsonObject
        if (webCallback != null) {
            webCallback.jsCallback(callBackMethod, outData.toString())
        }
    }
}
