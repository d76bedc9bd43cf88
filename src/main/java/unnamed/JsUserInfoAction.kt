/*
 * Answers a JavaScript user-info request. It reads the reply function name from "callbackMethod"
 * and gets a user info JSON string from the service at route /AppMou/webPage/AppJsActionService.
 * If the parsed bean has a non-empty userId, it replies with a success response wrapping the bean;
 * otherwise it replies with a result code built from an empty object and two empty strings. A
 * missing callback name or an empty user info string ends the call with no reply.
 */
package unnamed

import android.text.TextUtils
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.entity.OsUserInfoBean
import com.jalriria.webview.entity.OsUserInfoResponse
import com.google.gson.JsonObject

class JsUserInfoAction : WebRequestHandler {
    override fun handleRequest(paramsData: JsonObject?, jsCallBack: JsCallback?) {
        if (paramsData == null) return
        val callbackMethod =
            if (paramsData.has("callbackMethod")) paramsData["callbackMethod"].asString else ""

        if (TextUtils.isEmpty(callbackMethod)) return

        // The route must resolve to an OsAppJsActionService; any other object makes the cast
        // throw.
        val service: OsAppJsActionService =
            ServiceLocator2.getInstance().build("/AppMou/webPage/AppJsActionService")
                .navigation() as OsAppJsActionService

        val userInfoStr = service.getUserInfo()
        if (TextUtils.isEmpty(userInfoStr)) {
            return
        }

        val userInfoBean: OsUserInfoBean? =
            JsonParser2.fromJson<OsUserInfoBean>(
                userInfoStr,
                OsUserInfoBean::class.java
            )
        val handleResult: String
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.userId)) {
            val responseData = OsUserInfoResponse()
            responseData.userInfo = userInfoBean
            handleResult = JsResponseHelper.successResponse(responseData)
        } else {
            val json = JsonObject()
            handleResult = JsResponseHelper.addResultCode(json, "", "")
        }

        jsCallBack?.jsCallback(callbackMethod, handleResult)
    }
}
