/*
 * Exposes methods to a WebView's JavaScript, each forwarding its call and string argument
 * unchanged to the OsWebCallback given at construction, which is also handed to the JsBridge base.
 */
package unnamed

import android.webkit.JavascriptInterface

class OsWebBridge(osOsWebCallback: OsWebCallback) : JsBridge(osOsWebCallback), OsBridgeApi {

    /**
     * WebView invokes JavascriptInterface methods on a background thread rather than the main
     * thread, so callback code that touches views must switch threads itself.
     */
    private val callback: OsWebCallback? = osOsWebCallback

    @JavascriptInterface
    override fun returnListSize(size: String?) {
        callback?.listSize(size)
    }

    @JavascriptInterface
    override fun onNewsLoad() {
        callback?.onNewsLoad()
    }

    @JavascriptInterface
    override fun updateLayout(config: String?) {
        callback?.updateLayout(config)
    }

    @JavascriptInterface
    override fun mediaElementBorn() {
        callback?.mediaElementBorn()
    }

    @JavascriptInterface
    override fun recommendElementBorn() {
        callback?.recommendElementBorn()
    }

    @JavascriptInterface
    override fun removeAllViews() {
        callback?.removeAllViews()
    }

    @JavascriptInterface
    override fun notifyNewListLoaded(count: String?) {
        callback?.notifyNewListLoaded(count)
    }
}
