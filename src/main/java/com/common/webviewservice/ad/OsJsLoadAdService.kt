/*
 * An ARouter IProvider contract for native ads requested by an H5 page. setAdConfigs takes the
 * page's nullable slot list, and loadJsAd takes the activity, the WebView and a tag.
 */
package com.common.webviewservice.ad

import android.app.Activity
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.entity.OsJsAdConfig

/**
 * Native ads placed into an H5 page where the page's JS asks for them.
 */
interface OsJsLoadAdService : IProvider {
    fun setAdConfigs(configs: List<OsJsAdConfig>?)

    fun loadJsAd(activity: Activity, webView: WebView, tag: String)
}
