/*
 * Handles a web-page request to move within the app: it reads the "page" field and passes it to
 * the AppJsActionService resolved through ServiceLocator2.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

class JsNavigateHandler : WebRequestHandler {
    override fun handleRequest(params : JsonObject?, webCallback : JsCallback?) {
        if (params == null) {
            return
        }

        val page = if (params.has("page")) {
            val pageElement = params [ "page" ]
            pageElement.asString
        } else {
            ""
        }

        // Null params, a missing key or an empty page end the call with no navigation and no
        // reply; webCallback is never used.
        if (TextUtils.isEmpty(page)) {
            return
        }

        val appJsActionService = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
                .navigation() as OsAppJsActionService

        appJsActionService.navigateTo(page)
    }
}
