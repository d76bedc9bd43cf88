/*
 * Declares an ARouter IProvider contract for a web page host. It covers reporting page switches,
 * jumps and returns between page ids, controlling the status bar, previewing images and loading
 * URLs. It also covers turning scrolling on or off, embedding a bottom web view, building a reload
 * view around a RetryCallback, and saving base64 images.
 */
package com.common.webviewservice

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.RetryCallback

/**
 * web页面service接口
 */
interface OsAppWebPageService : IProvider {

    fun  getCurrentPageId():String
    fun  reportPageSwitch(fromPageId: String,currentPageId: String,bSystem: Boolean)
    fun  reportPageJump(fromPageId: String,currentPageId: String)
    fun  reportPageReturn(fromPageId: String,currentPageId: String)
    fun setStatusBarStyle(activity: Activity, barStyle: Int)
    fun hideStatusBar(activity: Activity)
    fun openImagePreview(activity: Activity,position: Int, listSize: Int,url: String)
    fun openUrl(context: Context,url: String)
    fun loadUrl(url: String)
    fun setScrollEnabled(enabled: Boolean)
    fun addBottomWebView(activity: Activity, bottomRootView: ViewGroup, url: String, info: String)

    fun  createReloadView(context: Context,reload: RetryCallback): View

    fun saveBase64Image(bitmap64: String?)
}
