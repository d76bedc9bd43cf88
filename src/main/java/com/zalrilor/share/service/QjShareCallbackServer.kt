/*
 * ARouter IProvider contract that takes a ComponentActivity and returns a weather icon Drawable,
 * possibly null, for a nullable skycon and a night flag.
 */
package com.zalrilor.share.service

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface QjShareCallbackServer : IProvider {
    
    /**
     * 传入`Activity`
     */
    fun setupActivity(activity: ComponentActivity)
    
    /**
     * 获取天气图标
     */
    fun getSkyconIcon(context: Context, skycon: String?, isNight: Boolean):Drawable?
}
