/*
 * Wraps one WebView with JavaScript and DOM storage turned on and links it in both directions.
 * Calls from the page arrive through the JsBridge registered in the second init block and go to
 * bridgeCallback. bridgeCallback forwards them to the hosting JsBaseCallback or answers the page
 * through jsCallback. Lifecycle calls pass straight to the WebView, and onDestroy drops the
 * hosting callback before destroying it.
 */
package com.jalriria.webview.web

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import unnamed.JsBaseCallback
import unnamed.JsBridge
import unnamed.JsCallback
import unnamed.StringDecoder
import unnamed.WebViewWrapper

/**
 * The H5 view behind [WebViewWrapper]: a plain [WebView] with JavaScript on; the page's
 * callbacks (back, close, host activity) go to the [JsBaseCallback] set by the hosting page,
 * and [jsCallback] answers the page by calling its JS function.
 */
class OsWebViewWrapper(context: Context) : WebViewWrapper {

    private val web: WebView = WebView(context)
    private var webAppCallback: JsBaseCallback? = null
    private var currentUrl: String? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = WebViewClient()
        web.webChromeClient = WebChromeClient()
    }

    override fun loadUrl(url: String?) {
        // Null or empty URLs are ignored, leaving currentUrl and the loaded page as they were.
        if (url.isNullOrEmpty()) return
        currentUrl = url
        web.loadUrl(url)
    }

    override fun jsCallback(callbackMethod: String, callbackParams: String?) {
        if (callbackMethod.isEmpty()) return
        // Null parameters are sent as an empty string, so the page function is still called, with
        // ''.
        val params = callbackParams ?: ""
        // For method cb and params a'b this evaluates javascript:cb('a\'b'). Posting to the view
        // lets callers on other threads use this method, since evaluateJavascript runs on the
        // view's thread.
        web.post { web.evaluateJavascript("javascript:$callbackMethod('" + escape(params) + "')", null) }
    }

    override fun setWebAppCallback(callback: JsBaseCallback?) {
        webAppCallback = callback
    }

    /** What the page's JS actions talk to: the hosting page, and answers back into this view. */
    val bridgeCallback: JsCallback = object : JsCallback {
        override fun jsCallback(callbackMethod: String, callbackParams: String) {
            this@OsWebViewWrapper.jsCallback(callbackMethod, callbackParams)
        }

        override fun getCurActivity(): ComponentActivity? = webAppCallback?.getCurActivity()

        override fun getPageSource(): String? = webAppCallback?.getPageSource()

        override fun onWebviewBack() {
            // Page history comes first: the host gets the back request only when the WebView has
            // nowhere to go back to.
            if (web.canGoBack()) {
                web.goBack()
            } else {
                webAppCallback?.onWebviewBack()
            }
        }

        override fun onActivityBack(index: Int) {
            webAppCallback?.onActivityBack(index)
        }
    }

    /**
     * This block must stay below bridgeCallback, because property initialisers and init blocks run
     * top to bottom; placed earlier, the bridge would be built with a null callback.
     */
    init {
        // the page's native calls (callNativeFunction) reach the action handlers through the JS bridge
        web.addJavascriptInterface(JsBridge(bridgeCallback), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume() {
        web.onResume()
    }

    override fun onPause() {
        web.onPause()
    }

    override fun onDestroy() {
        // Dropping the callback first means bridge calls that arrive during teardown no longer
        // reach the hosting page.
        webAppCallback = null
        web.stopLoading()
        web.destroy()
    }

    /**
     * realWebView and webView return the same WebView instance, so neither is ever null here
     * despite the nullable types.
     */
    override val realWebView: WebView?
        get() = web

    override val webView: View?
        get() = web

    /** The URL last asked for. */
    fun getUrl(): String? = currentUrl

    /**
     * Escapes backslashes first and then quotes and newlines, so the backslashes it adds are not
     * doubled again: a\b'c becomes a\\b\'c.
     */
    private fun escape(s: String): String = s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
}
