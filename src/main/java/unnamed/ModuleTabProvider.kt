/*
 * Singleton that asks ServiceLocator2 for each optional module's service and returns a fragment
 * class, or null when the lookup fails. Most tabs go through the typed service helper; the video
 * tab instead navigates to a route and calls getVideoFragmentClass by reflection, accepting the
 * result only if it is a Fragment subclass. Voice state, the voice fragment and stopping playback
 * all use the same voice service lookup.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.service.luckdraw.QjLuckDrawService
import com.service.shopping.QjShoppingService
import com.service.voicenew.QjVoiceNewService
import com.service.weather.service.QjWeatherServerDelegate

/**
 * Fragments of the optional main tabs, each from its module's service (voice, video, luck draw, shopping, web
 * activity). A module that is not available gives no fragment, and the main page leaves its tab out.
 */
class ModuleTabProvider private constructor() {

    /**
     * Catches any Exception from the locator, so an unregistered or broken module reads as absent.
     */
    private fun <T> service(clazz: Class<T>): T? = try {
        ServiceLocator2.getInstance().getService(clazz)
    } catch (e: Exception) {
        null
    }

    private fun voiceService(): QjVoiceNewService? = service(QjVoiceNewService::class.java)

    fun isVoiceReady(): Boolean = voiceService()?.isVoiceEnabled() ?: false

    fun getVoiceFragment(context: Context?): Class<out Fragment>? = voiceService()?.getVoiceFragmentClass(context)

    /** Video tab: the video module's service ("/video/service"). */
    @Suppress("UNCHECKED_CAST")
    fun getVideoFragment(context: Context?): Class<out Fragment>? {
        val service = try {
            // No compile-time type is used for the video service; the route string alone finds it,
            // and any failure yields null.
            ServiceLocator2.getInstance().build(VIDEO_SERVICE).navigation(context)
        } catch (e: Exception) {
            null
        } ?: return null
        return try {
            // The returned value must be a Class assignable to Fragment; any other object, or a
            // missing method, gives null.
            val value = service.javaClass.getMethod("getVideoFragmentClass", Context::class.java).invoke(service, context)
            (value as? Class<*>)?.takeIf { Fragment::class.java.isAssignableFrom(it) } as Class<out Fragment>?
        } catch (e: Exception) {
            null
        }
    }

    fun getLuckFragment(context: Context?): Class<out Fragment>? {
        val luckDraw = service(QjLuckDrawService::class.java) ?: return null
        // A null context or a disabled luck draw gives no fragment even when the service exists.
        return if (context != null && luckDraw.isLuckDrawEnabled()) luckDraw.getLuckDrawFragmentClass(context) else null
    }

    fun getShoppingFragment(context: Context?): Class<out Fragment>? {
        if (context == null) return null
        return service(QjShoppingService::class.java)?.getShoppingFragmentClass(context)
    }

    /** Web activity tab: the weather service's web page fragment. */
    fun getActivityFragment(context: Context?): Class<out Fragment>? {
        if (context == null) return null
        return try {
            service(QjWeatherServerDelegate::class.java)?.getHomeFragmentClass(context)
        } catch (e: Exception) {
            null
        }
    }

    fun onLogin() {}

    fun stopPlayback() {
        voiceService()?.stopVoice()
    }

    companion object {
        const val VIDEO_SERVICE = "/video/service"
        private val INSTANCE = ModuleTabProvider()

        @JvmStatic
        fun getInstance(): ModuleTabProvider = INSTANCE
    }
}
