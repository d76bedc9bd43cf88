/*
 * Handles a web-page request to open a native page: it reads the "type" and "fromSource" strings
 * from the JSON params and, only when both are non-empty, asks the routed JS action service to
 * open that page on the callback's current activity. A null params or callback does nothing.
 */
package unnamed

import android.text.TextUtils

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

class JsOpenSourceAction : WebRequestHandler {
    @Override
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        if (webCallback == null || params == null) {
            return
        }
        var type = ""
        if (params.has("type")) {
            type = params.get("type").asString
        }
        var fromSource = ""
        if (params.has("fromSource")) {
            fromSource = params.get("fromSource").asString
        }
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(fromSource)) {
            val serviceInstance =
                ServiceLocator2.c().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
            val act = webCallback.curActivity
            serviceInstance.openPageByType(act, fromSource, type)
        }
    }
}
