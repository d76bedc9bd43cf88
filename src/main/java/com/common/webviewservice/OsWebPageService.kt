/*
 * An ARouter IProvider contract that lets page services hand the hosting H5 page a native ad view
 * to show. The view may be null.
 */
package com.common.webviewservice

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The hosting H5 page, as the page services see it: where to show a native ad view (in the page, or at its bottom).
 */
interface OsWebPageService : IProvider {
    fun setActivity(activity: Activity)

    fun showAdView(adView: View?)

    fun showBottomAdView(adView: View?)
}
