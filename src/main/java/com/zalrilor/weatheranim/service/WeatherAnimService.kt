/*
 * Weather animation service contract, an ARouter IProvider: the caller obtains an animation View
 * for an Activity, controls it with start, stop and an enable switch, pushes background updates
 * and an AnimCallback, and forwards pause, resume and destroy.
 */
package com.zalrilor.weatheranim.service

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.weatheranim.bean.AnimCallback
import com.zalrilor.weatheranim.bean.UpdateBgEntity

interface WeatherAnimService: IProvider {
    
    fun setAnimationEnabled(isOpen:Boolean)

    fun updateBackground(entity: UpdateBgEntity)

    fun getAnimView(activity: Activity): View
    
    fun startAnimation()

    fun stopAnimation()

    fun onDestroy()

    fun onPause()
    fun onResume()
    fun setAnimCallback(callback:AnimCallback)
    
    class WeatherAnimHelper {
        
        companion object {
            @JvmStatic
            fun init(service: WeatherAnimService, context: Context) {
                
            }
            
            @JvmStatic
            fun release(service: WeatherAnimService) {
            }
        }
    }
}
