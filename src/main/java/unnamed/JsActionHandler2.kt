/*
 * Answers a web JS action by resolving the action service through the locator and opening settings
 * on the callback's current activity.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/**
 * JS Action 请求处理器。
 */
class JsActionHandler2 : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        // Without a callback there is no activity to open settings from.
        if (webCallback == null) return
        val service: OsAppJsActionService =
            ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        service.openSettings(webCallback.curActivity)
    }
}
