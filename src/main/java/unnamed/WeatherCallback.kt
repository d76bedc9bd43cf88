/*
 * onSuccess carries the data to show; onFailed carries no reason.
 */
package unnamed

/** Realtime weather for the splash page. */
interface WeatherCallback {
    fun onSuccess(model: WeatherData)
    fun onFailed()
}
