/*
 * Registered with ARouter under /webview/service, it hands out a new OsWebViewWrapper on each
 * createWebView call, so every caller owns its own WebView. init does nothing.
 */
package com.jalriria.webview.web

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebViewService
import unnamed.WebViewWrapper

/**
 * Makes the H5 views of the luck draw, shopping and web tabs.
 */
@Route(path = "/webview/service")
class OsWebViewServiceImpl : OsWebViewService {

    override fun createWebView(context: Context): WebViewWrapper = OsWebViewWrapper(context)

    override fun init(context: Context?) {
    }
}
