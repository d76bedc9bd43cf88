/*
 * ARouter provider contract for injecting ads into a WebView page: it takes a news size, ad
 * configs, an activity and a bound WebView, and loads an ad URL.
 */
package com.common.webviewservice.ad

import android.app.Activity
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.entity.OsJsAdConfig

/**
 * JS广告注入
 */
interface OsJsLoadListAdService : IProvider {
    fun setNewsSize(newsSize: String)
    fun setAdConfigs(list: MutableList<OsJsAdConfig>)
    fun setActivity(activity: Activity)
    fun bindWebView(webView: WebView)
    fun loadAdUrl(url: String)
}
