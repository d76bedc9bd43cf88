/*
 * Answers a web request by sending the current activity's status bar height, as a string, to the
 * JavaScript callback named in the params.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject

class StatusBarHeightHandler : WebRequestHandler {
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        // Params must not be null. A missing callbackMethod gives an empty name.
        val callback: String = if (params!!.has("callbackMethod")) {
            params["callbackMethod"].asString
        } else {
            ""
        }
        // No reply is sent without a callback name or a current activity.
        if (!TextUtils.isEmpty(callback) && webCallback?.getCurActivity() != null) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("statusBarHeight","${ScreenUtils.getStatusBarHeight(webCallback?.getCurActivity()!!)}")
            webCallback?.jsCallback(callback, JsResponseHelper.successJson(jsonObject))
        }
    }
}
