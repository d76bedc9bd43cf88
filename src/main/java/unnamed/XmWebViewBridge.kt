/*
 * JavaScript bridge for a WebView. Pages call showInterface with a JSON message whose method picks
 * a handler, and the message's params and callback are passed along. goBack navigates back on the
 * WebView's thread and, 200 ms later, loads a refresh script.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bytedance.applog.tracker.Tracker
import com.jalriria.webview.entity.OsJsXMEntity

class XmWebViewBridge(mActivity: Activity, mXwebView: WebView, mUrl: String?, mAdPosition: String?) {

    private val activity: Activity = mActivity
    internal val webView: WebView = mXwebView
    private val url: String? = mUrl
    private val adPosition: String? = mAdPosition

    @JavascriptInterface
    fun showInterface(json: String?) {
        // Messages that fail to parse, messages without a method, and unknown method names are
        // ignored.
        val jsXMEntity = JsonParser2.fromJson(json, OsJsXMEntity::class.java)
        if (jsXMEntity != null && !TextUtils.isEmpty(jsXMEntity.method)) {
            val callback = jsXMEntity.callback
            val params = jsXMEntity.params

            when(jsXMEntity.method) {
                "showAd" -> handleShowAd(params, callback, adPosition)
                "setAdParams" -> handleSetAdParams(callback)
                "goBack" -> handleGoBack(params, callback)
            }
        }
    }

    fun handleSetAdParams(callback: String?) {}

    fun handleGoBack(params: String?, callBack: String?) {
        // JavascriptInterface calls arrive off the UI thread, so the WebView work is posted to it.
        webView.post {
            if (webView.canGoBack()) {
                webView.goBack()
                // The refresh runs only when a back step actually happened.
                webView.postDelayed({
                    Tracker.loadUrl(webView, String.format("javascript:xmActivityRefresh"))
                }, 200)
            }
        }
    }

    fun handleShowAd(params: String?, callback: String?, mAdPosition: String?) {
    }

    companion object
}
