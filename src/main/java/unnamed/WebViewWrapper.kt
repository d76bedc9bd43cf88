/*
 * Hides a WebView implementation behind one contract: load URLs, call back into page JavaScript,
 * inject a JsBaseCallback, forward lifecycle events, and expose both the underlying WebView and
 * the View to place in layouts.
 */
package unnamed

import android.view.View
import android.webkit.WebView

interface WebViewWrapper {
    /**
     * 加载url
     */
    fun loadUrl(url: String?)

    /**
     * 加载完成后js调用页面回调
     */
    fun jsCallback(callbackMethod: String, callbackParams: String?)

    /**
     * 注入webAppCallback，供js调用
     */
    fun setWebAppCallback(callback: JsBaseCallback?)

    /**
     * resume
     */
    fun onResume()

    /**
     * pause
     */
    fun onPause()

    /**
     * destroy
     */
    fun onDestroy()

    /**
     * 获取真实的WebView实例
     */
    val realWebView: WebView?

    /**
     * 获取WebView对应的View
     */
    val webView: View?
}
