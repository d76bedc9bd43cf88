/*
 * Builds the JSON strings returned to web pages by writing a result code and message into the
 * __code__ and __message__ fields before serializing.
 */
package unnamed

import com.jalriria.webview.entity.OsBaseH5Response
import com.google.gson.JsonObject

class JsResponseHelper {
    companion object {
        /**
         * 添加错误码
         */
        @JvmStatic
        fun addResultCode(jsonObject: JsonObject, code: String?, reason: String?): String {
            // Mutates the caller's object: any existing __code__ or __message__ is overwritten,
            // and a null code or reason is stored as a JSON null.
            jsonObject.addProperty("__code__", code)
            jsonObject.addProperty("__message__", reason)
            return jsonObject.toString()
        }

        /**
         * 成功信息返回
         */
        @JvmStatic
        fun successResponse(responseOs: OsBaseH5Response): String {
            // The pair "0" and "SUCCESS" marks success here, the same as in successJson; the
            // response object itself is modified before JsonParser2.converter serializes it.
            responseOs.set__code__("0")
            responseOs.set__message__("SUCCESS")
            return JsonParser2.converter.toJson(responseOs)
        }

        /**
         * 成功信息返回
         */
        @JvmStatic
        fun successJson(jsonObject: JsonObject): String {
            jsonObject.addProperty("__code__", "0")
            jsonObject.addProperty("__message__", "SUCCESS")
            return jsonObject.toString()
        }
    }
}
