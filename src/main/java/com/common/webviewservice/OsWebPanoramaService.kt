package com.common.webviewservice

import android.view.View
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.LifecycleListener

/**
 * 全景界面
 */
interface OsWebPanoramaService : IProvider {

    /**
     * 创建全景view
     */
    fun createPanoramaView(activity: ComponentActivity, source: String, lastPageId: String): View

    /**
     * 打开全景页面
     * @param activity
     */
    fun openPanorama(activity: ComponentActivity, lastPageId: String)

    /**
     * 打开全景页面回调
     * @param activity
     */
    fun openPanoramaWithCallback(activity: ComponentActivity,lastPageId: String, callback: LifecycleListener)
}
