package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.obbevex.main.main.fragment.QjEmptyTabFragment

/**
 * The main page's link to the weather forecast module (route "/weatherForcast/service"): the fragment of the first
 * tab, the default voice tab, and the intents / activity results the module handles. The module is looked up by its
 * route; while it is not in the build, the first tab shows an empty page.
 */
class AdCoordinator private constructor() {

    private fun forecastService(context: Context?): Any? = try {
        ServiceLocator2.getInstance().build(FORECAST_SERVICE).navigation(context)
    } catch (e: Exception) {
        null
    }

    private fun call(target: Any?, name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
        if (target == null) return null
        return try {
            target.javaClass.getMethod(name, *types).invoke(target, *args)
        } catch (e: Exception) {
            Logger3.w(TAG, "$name: ${e.message}")
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fragmentClass(value: Any?): Class<out Fragment>? =
        (value as? Class<*>)?.takeIf { Fragment::class.java.isAssignableFrom(it) } as Class<out Fragment>?

    fun init() {
        AdManager3.getInstance().prepare()
    }

    fun initAd(activity: Activity?) {
        InterstitialManager.preload()
    }

    /** Fragment of the first (weather) tab. */
    fun getPagerFragments(context: Context?): Class<out Fragment> {
        val service = forecastService(context)
        return fragmentClass(call(service, "getForecastFragmentClass", arrayOf(Context::class.java), context))
            ?: QjEmptyTabFragment::class.java
    }

    /** Fragment of the voice tab when the new voice module is not used. */
    fun getDefaultVoiceFragment(context: Context?): Class<out Fragment>? {
        val service = forecastService(context)
        return fragmentClass(call(service, "getWeatherFragmentClass", arrayOf(Context::class.java), context))
    }

    /** Back key on the first tab: nothing to show first, so leave. */
    fun handleBack(onBack: () -> Unit) {
        onBack()
    }

    fun handleNewIntent(intent: Intent?) {
        call(forecastService(null), "onNewIntent", arrayOf(Intent::class.java), intent)
    }

    fun onActivityResultForAd(requestCode: Int, resultCode: Int, data: Intent?) {
        call(forecastService(null), "onActivityResult",
            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Intent::class.java),
            requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "AdCoordinator"
        const val FORECAST_SERVICE = "/weatherForcast/service"

        @JvmField
        val instance = AdCoordinator()
    }
}
