/*
 * Closes the current web page on a WebView request: each call fetches the JS action service from
 * the service locator and passes it the callback's activity.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject

/**
 * 应用JS动作处理器
 * 用于处理WebView中的应用级操作（如关闭页面）
 */
class AppJsActionHandler : WebRequestHandler {

    override fun handleRequest(params: JsonObject?, callback: JsCallback?) {
        // 获取OS应用JS动作服务
        val osAppJsActionService = ServiceLocator2.getInstance()
            .build("/AppMou/webPage/AppJsActionService")
            .navigation() as OsAppJsActionService
        // 关闭Web页面
        osAppJsActionService.finishWebPage(callback?.getCurActivity())
    }
}
