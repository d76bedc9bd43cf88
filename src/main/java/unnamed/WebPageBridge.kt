/*
 * Exposes methods to page JavaScript through a WebView: closing the hosting activity, passing a
 * Base64 image to a routed page service, and returning that service's current page id.
 */
package unnamed

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.common.webviewservice.OsAppWebPageService

class WebPageBridge(private val activity: Activity?, private val webView: WebView) {
    /**
     * Resolved by route when the bridge is built. The cast throws if the route yields another
     * type.
     */
    private val pageService: OsAppWebPageService =
        ServiceLocator2.getInstance()
            .build("/AppMou/webPage/AppWebPageService") // 通过路由获取服务实例
            .navigation() as OsAppWebPageService
    @JavascriptInterface
    fun closePage() {
        // Does nothing when no activity was given.
        activity?.finish()
    }

    @JavascriptInterface
    fun shareWeatherRanking(bitmap64: String?) {
        pageService.saveBase64Image(bitmap64)
    }

    @JavascriptInterface
    fun getCurrentCity():String?{
        return pageService.getCurrentPageId()
    }
}
