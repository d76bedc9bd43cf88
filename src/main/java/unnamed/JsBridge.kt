/*
 * Carries JSON messages from a WebView's JavaScript to native action handlers on the main thread.
 * callNativeFunction posts the raw string to a main-looper Handler. The Handler parses it, picks a
 * handler by the "function" field through ActionHandlerFactory, and passes it the "params" object
 * and the JsCallback. The callback is held weakly, so once it is collected, handlers receive null.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.JavascriptInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.ref.WeakReference

open class JsBridge(private val osOsWebCallback: JsCallback) :
    JsBridgeInterface {
    private val handler: JsMessageHandler

    init {
        this.handler = JsMessageHandler(osOsWebCallback)
    }

    @JavascriptInterface
    fun callNativeFunction(data: String) {
        val msg = handler.obtainMessage()
        msg.obj = data
        msg.sendToTarget()

    }

    class JsMessageHandler(webCallback: JsCallback) : Handler(
        Looper.getMainLooper()
    ) {

        var webCallbackRef: WeakReference<JsCallback>

        init {
            webCallbackRef = WeakReference<JsCallback>(webCallback)
        }

        override fun handleMessage(msg: Message) {
            AppLogger.debug("OsBaseJsFunction", "WebView handleMessage: $msg")
            val data = msg.obj as String
            val parser = JsonParser()
            var json: JsonObject? = null
            try {
                // Malformed JSON or a non-object root leaves json null, and the message is
                // dropped.
                json = parser.parse(data).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (json != null) {
                var param = JsonObject()
                // For {"function":"x"} the name is "x" and params stay an empty object; with no
                // "function" the name is empty.
                val function = if (json.has("function")) json.get("function").asString else ""
                if (json.has("params")) {
                    param = json.get("params").asJsonObject
                }

                val webActionHandler = ActionHandlerFactory.create(function)
                webActionHandler?.handleRequest(
                    param,
                    webCallbackRef.get()
                )
            }
        }
    }
}
