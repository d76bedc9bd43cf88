/*
 * Reaches the forecast module through its route each time it is needed and returns null, or does
 * nothing, when the lookup fails. The fragment getters check that the returned class really is a
 * Fragment, and intents and activity results are forwarded unchanged. The ad calls only start the
 * ad config preparation and the interstitial preload.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.service.videoplayer.QjWeatherForecastService

/**
 * The main page's link to the weather forecast module (route "/weatherForcast/service"): the fragment of the first
 * tab, the default voice tab, and the intents / activity results the module handles. The module is looked up by its
 * route.
 */
class AdCoordinator private constructor() {

    /**
     * A failed lookup is logged and becomes null, so every caller below falls back to null or to
     * doing nothing.
     */
    private fun forecastService(context: Context?): QjWeatherForecastService? = try {
        ServiceLocator2.getInstance().build(FORECAST_SERVICE).navigation(context) as? QjWeatherForecastService
    } catch (e: Exception) {
        Logger3.w(TAG, "forecast service: ${e.message}")
        null
    }

    /**
     * The isAssignableFrom test runs before the unchecked cast, so only Fragment subclasses pass.
     * Any other class, or null, yields null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fragmentClass(value: Class<*>?): Class<out Fragment>? =
        value?.takeIf { Fragment::class.java.isAssignableFrom(it) } as Class<out Fragment>?

    fun init() {
        // Starts the ad config preparation through the AdManager3 singleton.
        AdManager3.getInstance().prepare()
    }

    fun initAd(activity: Activity?) {
        InterstitialManager.preload()
    }

    /** Fragment of the first (weather) tab. */
    fun getPagerFragments(context: Context?): Class<out Fragment>? =
        fragmentClass(forecastService(context)?.getForecastFragmentClass(context))

    /** Fragment of the voice tab when the new voice module is not used. */
    fun getDefaultVoiceFragment(context: Context?): Class<out Fragment>? =
        fragmentClass(forecastService(context)?.getWeatherFragmentClass(context))

    /** Back key on the first tab: nothing to show first, so leave. */
    fun handleBack(onBack: () -> Unit) {
        // The callback runs at once and on every call, with nothing shown before leaving.
        onBack()
    }

    fun handleNewIntent(intent: Intent?) {
        // Looks the service up without a context, and a failed lookup just drops the intent.
        forecastService(null)?.onNewIntent(intent)
    }

    fun onActivityResultForAd(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code, result code and data go on unchanged, and a failed lookup drops them.
        forecastService(null)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "AdCoordinator"
        const val FORECAST_SERVICE = "/weatherForcast/service"

        /**
         * Created eagerly with the companion object, and the private constructor makes it the only
         * instance.
         */
        @JvmField
        val instance = AdCoordinator()
    }
}
