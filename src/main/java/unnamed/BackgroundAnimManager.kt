package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class BackgroundAnimManager {
    @JvmField
    var weatherAnimService: WeatherAnimService? = ServiceLocator2.getInstance().getService(WeatherAnimService::class.java)

    fun createWeatherView(activity: Activity?): View? {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.weatherAnimService)
        return this.weatherAnimService?.getAnimView(activity)
    }

    fun stop() {
        this.weatherAnimService?.startAnimation()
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

    companion object {
        @JvmStatic
        var instance: BackgroundAnimManager = SingletonHolder.instance
    }

    object SingletonHolder {
        var instance: BackgroundAnimManager = BackgroundAnimManager()
    }

    fun updateBackground(entity: UpdateBgEntity?) {
        this.weatherAnimService?.updateBackground(entity!!)
    }
}
