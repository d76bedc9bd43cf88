/*
 * The service is fetched from ServiceLocator2 on first read, and that result, null included, is
 * kept for every later read.
 */
package unnamed

import com.service.weather.service.QjWeatherServerDelegate

/**
 * The weather service (requests and the weather repository), looked up once.
 */
object WeatherServerProvider {
    @JvmStatic
    val instance: QjWeatherServerDelegate? by lazy {
        ServiceLocator2.getInstance().getService(QjWeatherServerDelegate::class.java)
    }
}
