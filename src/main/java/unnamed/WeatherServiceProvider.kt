/*
 * Function object that fetches the weather service delegate from the service locator on each call;
 * the result may be null.
 */
package unnamed

import com.service.weather.service.QjWeatherServerDelegate

class WeatherServiceProvider : () -> QjWeatherServerDelegate? {
    override fun invoke(): QjWeatherServerDelegate? {
        return ServiceLocator2.getInstance().getService(QjWeatherServerDelegate::class.java)
    }

    companion object {
        @JvmField
        val INSTANCE = WeatherServiceProvider()
    }
}
