/*
 * Handles a web-page bridge request by reading an optional "moduleName" parameter and asking a
 * service, looked up by route path, to open that module from the callback's current activity.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/**
 * Opens the app module named by the web page's "moduleName" parameter.
 */
class AppModuleNavigator : WebRequestHandler {
    override fun handleRequest(param: JsonObject?, callback: JsCallback?) {
        // Without a callback there is no activity to open from, so the request is dropped.
        if (callback == null) return

        var currentModuleName = ""
        if (param!!.has("moduleName")) {
            val moduleName = param.get("moduleName")
            currentModuleName = moduleName.asString
        }
        val osAppJsActionService = ServiceLocator2.getInstance().build(
            "/AppMou/webPage/AppJsActionService"
        ).navigation() as OsAppJsActionService
        osAppJsActionService.openModule(callback.curActivity, currentModuleName)
    }
}
