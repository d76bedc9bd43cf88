/*
 * Holds the pending location request's parameters in one shared map until
 * clearRequestLocationParam empties it.
 */
package unnamed

/** Parameters of the pending location request (who asked, for which page). */
class LocationParamStore private constructor() {
    private val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        params[key] = value
    }

    /**
     * Null both for a missing key and for a key stored with null.
     */
    fun get(key: String): Any? = params[key]

    fun clearRequestLocationParam() {
        params.clear()
    }

    companion object {
        @JvmStatic
        val instance = LocationParamStore()
    }
}
