/*
 * Callback contract, as an ARouter IProvider, that supplies weather drawables, backgrounds,
 * descriptions and names keyed by skycon strings, plus the default skycon and whether night mode
 * and animation are enabled.
 */
package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherAnimCallbackService : IProvider {
    
    fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun getSkyconDescription(skycon: String, isNight: Boolean, useSuffix: Boolean): String

    fun getWeatherText(skycon: String): String

    fun getSkyCodeName(skyCode: String): String
    
    fun getSkyconBackground(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun getDefaultSkycon(): String

    fun isNightEnabled(): Boolean

    fun isAnimEnabled(): Boolean

    
    class WeatherAnimCallbackHelper {
        companion object {

            @JvmStatic
            fun init(service: WeatherAnimCallbackService, context: Context) {
            }
        }
    }
}
