/*
 * LoadingView callbacks that receive a QjInfoStreamAd to close or to pass to
 * insertHotWeatherFirstAd.
 */
package unnamed

import com.module.weathernews.bean.QjInfoStreamAd

interface WeatherAdCallback : LoadingView {
    fun closeAd(streamAd: QjInfoStreamAd)

    fun insertHotWeatherFirstAd(streamAd: QjInfoStreamAd)
}
