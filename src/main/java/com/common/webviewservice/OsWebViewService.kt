/*
 * ARouter provider contract whose single method builds a WebViewWrapper for a given Context.
 */
package com.common.webviewservice

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.WebViewWrapper

/**
 * 核心web页面接口
 */
interface OsWebViewService : IProvider {

    fun createWebView(context: Context): WebViewWrapper
}
