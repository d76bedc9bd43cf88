/*
 * Looks up WeatherMainService through ServiceLocator on every call and forwards to it. The
 * forwarded calls are banner view creation, opening the city manager, and activity results. When
 * the lookup returns null, openPage and forwardActivityResult do nothing and createMainView
 * returns null.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.service.main.WeatherMainService

object WeatherMainRouter2 {

    /**
     * The result is not cached, so each router method asks ServiceLocator again.
     */
    fun getWeatherMainService(): WeatherMainService? {
        return ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }


    fun createMainView(activity: FragmentActivity): ViewGroup? {
        val weatherMainService: WeatherMainService? = getWeatherMainService()
        // The main view is whatever the service's createBannerView returns for this activity.
        return if (weatherMainService == null) null else weatherMainService.createBannerView(activity)
    }

    fun openPage(context: Context, parentId: Int) {
        val weatherMainService: WeatherMainService? = getWeatherMainService()
        if (weatherMainService != null) {
            weatherMainService.openCityManager(context, parentId)
        }
    }


    fun forwardActivityResult(requestCode: Int, resultCode: Int) {
        val weatherMainService: WeatherMainService? = getWeatherMainService()
        if (weatherMainService != null) {
            weatherMainService.handleActivityResult(requestCode, resultCode)
        }
    }
}
