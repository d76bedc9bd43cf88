/*
 * Web bridge handler that reads a url from the JS request and asks the routed OsAppJsActionService
 * to open it.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

class JsNavigationHandler : WebRequestHandler {

    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        // Params must not be null. A missing url becomes empty, and then nothing is opened.
        val url = if (params!!.has("url")) {
            params.get("url").getAsString()
        } else {
            ""
        }

        if (!TextUtils.isEmpty(url)) {
            val jsActionService =
                ServiceLocator2.instance.route("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
            jsActionService.openLink(url)
        }
    }
}
