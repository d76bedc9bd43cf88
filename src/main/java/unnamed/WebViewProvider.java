/*
 * Lazily looks up OsWebViewService through ServiceLocator2 on first use and caches it.
 * createWebView returns null when no service is available, and the lookup is retried while it
 * stays null.
 */
package unnamed;

import android.content.Context;

import com.common.webviewservice.OsWebViewService;

public class WebViewProvider {
    public OsWebViewService webViewService = null;

    public static WebViewProvider getInstance() {
        return InstanceHolder.instance;
    }

    public final OsWebViewService getWebViewService() {
        if (webViewService == null) {
            webViewService = ServiceLocator2.getInstance().getService(OsWebViewService.class);
        }
        return webViewService;
    }

    public WebViewWrapper createWebView(Context context) {
        return getWebViewService() != null ? getWebViewService().createWebView(context) : null;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static WebViewProvider instance = new WebViewProvider();
    }
}
