/*
 * Decrypts ciphertext sent from a web page and sends the result back. The callback name and the
 * ciphertext come from the request JSON, and a routed service does the decryption. The plaintext
 * is parsed as JSON and returned wrapped under a "target" key.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.common.webviewservice.OsAppJsActionService
import com.google.gson.JsonObject
import com.google.gson.JsonParser

//解密结果 回调
class DecryptServiceHandler : WebRequestHandler {
    override fun handleRequest(jsonObject: JsonObject?, webCallback: JsCallback?) {
        val callback = if (jsonObject!!.has("callbackMethod")) {
            jsonObject["callbackMethod"].asString
        } else ""
        val ciphertext = if (jsonObject.has("ciphertext")) {
            jsonObject["ciphertext"].asString
        } else ""
        // If either field is missing or empty, the page gets no reply.
        if (TextUtils.isEmpty(ciphertext) || TextUtils.isEmpty(callback)) {
            return
        }
        val service = ServiceLocator2.getInstance()
            .route("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        try {
            val decrypt = service.decrypt(ciphertext)
            if (!TextUtils.isEmpty(decrypt)) {
                // Plaintext that is not valid JSON throws here and is caught below, so no callback
                // fires.
                val element = JsonParser().parse(decrypt)
                val json = JsonObject().apply { add("target", element) }
                webCallback?.jsCallback(callback, JsResponseHelper.successJson(json))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w("", "")
        }
    }

}
