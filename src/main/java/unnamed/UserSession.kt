/*
 * Lazily created singleton that turns the weather manager's current location into request
 * parameters. Latitude and longitude are added only when the location is flagged as a located
 * city. The area code and a GPS-type value chosen by that same flag are always added, with empty
 * strings as fallbacks.
 */
package unnamed

/**
 * 构建定位相关的请求参数
 */
class UserSession private constructor() {

    fun buildUserParams(): Map<String, String> {
        val result = HashMap<String, String>(4)

        //准备参数
        val location = WeatherManager.getInstance().getLocation()

        // A null location counts as not located, so only the area code and GPS-type keys are
        // filled, and the area code is empty.
        val hasLatLon: Boolean = location?.isLocationCity ?: false
        var lat: String? = ""
        var lon: String? = ""
        val gps_type: String? = if (hasLatLon) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

        if (hasLatLon) {
            lat = location?.latitude ?: ""
            lon = location?.longitude ?: ""

            result[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = lat ?: ""
            result[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = lon ?: ""
        }
        var area_code = ""
        if (location != null && location!!.areaCode != null) area_code = location!!.areaCode!!
        result[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = area_code
        result[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = gps_type ?: ""

        return result
    }

    companion object {

        @get:JvmName("sessionOrNull")
        private var instance: UserSession? = null
            get() {
                // The getter creates the instance on first read; getOrCreateInstance is
                // synchronized, so concurrent first calls go through one lock.
                if (field == null) {
                    field = UserSession()
                }
                return field
            }

        @Synchronized
        fun getOrCreateInstance(): UserSession {
            return instance!!
        }

        @JvmStatic
        fun getInstance(): UserSession = getOrCreateInstance()
    }

}
