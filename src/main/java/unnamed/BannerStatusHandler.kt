/*
 * Answers a web page's request by sending the app's version data to a named JavaScript callback.
 * It reads callbackMethod from the params and fetches the JS action service by its route. It then
 * parses the version string into a JSON object and wraps it as a success response.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class BannerStatusHandler : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val callbackMethod = if (params!!.has("callbackMethod")) {
            params.get("callbackMethod").asString
        } else {
            ""
        }
        // Without a callback name there is nowhere to reply, so the request is dropped without a
        // response.
        if (TextUtils.isEmpty(callbackMethod)) {
            return
        }
        val value = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService

        val version = value.getAppVersion()
        // The version string must parse to a JSON object, because Gson's asJsonObject throws for
        // any other element type.
        val parseReturn = JsonParser().parse(version)
        val returnBannerStatusJson = parseReturn.asJsonObject
        webCallback?.jsCallback(callbackMethod, JsResponseHelper.successJson(returnBannerStatusJson));
    }
}
