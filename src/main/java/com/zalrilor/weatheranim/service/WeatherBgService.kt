/*
 * Background provider contract, an ARouter IProvider, returning non-null Drawables: a default one,
 * one for a bgKey, one for a skycon with a bgKey, and one for a bgKey with a night flag.
 */
package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherBgService : IProvider {

    /**
     * @return 默认背景
     */
    fun getDefaultBackground(context: Context): Drawable
    
    /**
     * 根据bgKey返回对应的背景（没白天夜晚区分）
     */
    fun getBackground(context: Context, bgKey: String): Drawable
    
    fun getBackgroundBySkycon(context: Context, skycon: String, bgKey: String): Drawable
    
    fun getBackgroundByKey(context: Context, bgKey: String, isNight: Boolean): Drawable

    
    
}
