/*
 * onSuccess delivers the filled RealtimeData, while onFailed carries no reason and no partial
 * data.
 */
package unnamed

/** Realtime weather of a city, answered by QjRealtimeModel.requestRealData (the weather service's checkLocationPermission). */
interface RealDataCallback {
    fun onSuccess(data: RealtimeData)
    fun onFailed()
}
