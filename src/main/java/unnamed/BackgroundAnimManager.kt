/*
 * Forwards weather background animation control to a WeatherAnimService looked up from
 * ServiceLocator2, and each call does nothing when that lookup returned null. One shared instance
 * lives in SingletonHolder, and instance, controller and animator all lead to it. createView,
 * updateBg and release are aliases for the longer-named methods.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class BackgroundAnimManager {
    /**
     * Looked up once per object at construction, so a service registered later is not picked up.
     */
    @JvmField
    var weatherAnimService: WeatherAnimService? = ServiceLocator2.getInstance().getService(WeatherAnimService::class.java)

    fun createWeatherView(activity: Activity?): View? {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.weatherAnimService)
        return activity?.let { this.weatherAnimService?.getAnimView(it) }
    }

    fun stop() {
        this.weatherAnimService?.stopAnimation()
    }

    fun destroy() {
        this.weatherAnimService?.onDestroy()
    }

    fun pause() {
        this.weatherAnimService?.onPause()
    }

    fun resume() {
        this.weatherAnimService?.onResume()
    }

    fun setGyroscopeEnabled(isGyroscope: Boolean) {
        this.weatherAnimService?.setAnimationEnabled(isGyroscope)
    }

    /** The voice play page reaches the manager as BackgroundAnimManager.controller.animator. */
    val animator: BackgroundAnimManager
        get() = this

    /** Whether the background animation runs with the gyroscope. */
    var enable: Boolean = true
        set(value) {
            // Stores the flag and at once forwards it to setAnimationEnabled on the service.
            field = value
            setGyroscopeEnabled(value)
        }

    fun reset() {
        this.weatherAnimService?.stopAnimation()
    }

    fun createView(activity: Activity?): View? = createWeatherView(activity)

    fun updateBg(entity: UpdateBgEntity?) = updateBackground(entity)

    fun release() = destroy()

    companion object {
        @JvmStatic
        var instance: BackgroundAnimManager = SingletonHolder.instance

        // Reads instance on every access, so reassigning instance also changes what controller
        // returns.
        @JvmStatic
        val controller: BackgroundAnimManager
            get() = instance
    }

    object SingletonHolder {
        var instance: BackgroundAnimManager = BackgroundAnimManager()
    }

    fun updateBackground(entity: UpdateBgEntity?) {
        // When the service is present, a null entity fails the !! check and throws
        // NullPointerException.
        this.weatherAnimService?.updateBackground(entity!!)
    }
}
