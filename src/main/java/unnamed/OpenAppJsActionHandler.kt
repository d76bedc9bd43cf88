/*
 * Answers a web page's page-info request. It resolves OsAppJsActionService by route through
 * ServiceLocator2. It asks that service for the page info of the callback's current activity, then
 * sends it as success JSON to the JavaScript method the page named.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/**
 * 处理 openAppJsAction 请求
 * 读取 params 中的 callbackMethod 字段，获取页面信息后回调给前端
 */
class OpenAppJsActionHandler() : WebRequestHandler {

    /**
     * params must not be null: the !! throws before anything is read.
     */
    override fun handleRequest(params: JsonObject?, webCallback: JsCallback?) {
        val callbackMethodName =
            if (params!!.has("callbackMethod")) {
                params.get("callbackMethod").asString
            } else {
                ""
            }

        // If the key is missing or its value is empty, the method returns early and the page gets
        // no callback at all.
        if (TextUtils.isEmpty(callbackMethodName)) {
            return
        }

        // The cast throws if the route resolves to anything other than an OsAppJsActionService.
        val appJsActionService = ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val pageInfo = appJsActionService.getPageInfo(webCallback?.getCurActivity())

        // 回调 JSON 数据给前端
        val successJson = pageInfo
        // With a null webCallback, the page info is looked up for a null activity and no callback
        // is sent.
        webCallback?.jsCallback(callbackMethodName, JsResponseHelper.successJson(successJson))
    }
}
