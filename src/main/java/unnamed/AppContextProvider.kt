/*
 * Singleton store of the shown city's fields. The companion's getInstance, get, getCurrent and
 * current all return the one provider. CityView wraps that same provider, reading and writing its
 * private fields under other property names, so a change made through either path is seen by both.
 * Several getters are aliases of one field.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.app.QjMainApp

/**
 * The app context and the city the home page shows now (set when a city page is selected or located):
 * its area code, names, place and whether it is the located city.
 */
class AppContextProvider private constructor() {
    private var areaCode: String? = null
    private var parentAreaCode: String? = null
    private var cityName: String? = null
    private var city: String? = null
    private var district: String? = null
    private var detailAddress: String? = null
    private var title: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var weatherTag: String? = null

    /**
     * Public, so it can be set directly or through setPositionCity. isPositionCity, isLocationCity
     * and isPositionEnabled all read this same flag.
     */
    var isPosition: Boolean = false

    /**
     * Both context getters delegate to QjMainApp.getContext() on each call and give null whenever
     * it does.
     */
    fun getContext(): Context? = QjMainApp.getContext()

    fun getAppContext(): Context? = QjMainApp.getContext()

    fun current(): AppContextProvider = this

    fun getAreaCode(): String? = areaCode
    fun setAreaCode(areaCode: String?) {
        this.areaCode = areaCode
    }

    /**
     * Aliases of getAreaCode that read the same field, so setAreaCode changes all three at once.
     */
    fun getCityCode(): String? = areaCode
    fun getCurrentCode(): String? = areaCode

    fun getParentAreaCode(): String? = parentAreaCode
    fun setParentAreaCode(parentAreaCode: String?) {
        this.parentAreaCode = parentAreaCode
    }

    /**
     * Falls back only when cityName is null or empty, then prefers district and uses city only
     * when district is null. Example: cityName "" with district null and city "A" gives "A".
     * cityName null with district "" gives "", because an empty district is not null.
     */
    fun getCityName(): String? = if (cityName.isNullOrEmpty()) district ?: city else cityName
    fun setCityName(cityName: String?) {
        this.cityName = cityName
    }

    fun getCity(): String? = city
    fun setCity(city: String?) {
        this.city = city
    }

    fun getDistrict(): String? = district
    fun setDistrict(district: String?) {
        this.district = district
    }

    fun getDetailAddress(): String? = detailAddress
    fun setDetailAddress(detailAddress: String?) {
        this.detailAddress = detailAddress
    }

    fun getTitle(): String? = title
    fun setTitle(title: String?) {
        this.title = title
    }

    fun getLatitude(): String? = latitude
    fun setLatitude(latitude: String?) {
        this.latitude = latitude
    }

    fun getLongitude(): String? = longitude
    fun setLongitude(longitude: String?) {
        this.longitude = longitude
    }

    fun getWeatherTag(): String? = weatherTag
    fun setWeatherTag(weatherTag: String?) {
        this.weatherTag = weatherTag
    }

    fun isPositionCity(): Boolean = isPosition
    fun isLocationCity(): Boolean = isPosition
    fun setPositionCity(positionCity: Boolean) {
        isPosition = positionCity
    }

    /** The shown city is the located one (the title shows the location mark). */
    fun isPositionEnabled(): Boolean = isPosition

    /** The shown city under the name some pages use. */
    class CityInfo private constructor() {
        /**
         * CityInfo cannot be built because its constructor is private. Its getInstance returns the
         * shared AppContextProvider, not a CityInfo.
         */
        companion object {
            @JvmStatic
            fun getInstance(): AppContextProvider = AppContextProvider.getInstance()
        }
    }

    /** The shown city with property names (code, name, place) for the pages that read it so. */
    class CityView internal constructor(private val provider: AppContextProvider) {
        /**
         * As a nested class, CityView reads the provider's private fields directly. cityCode,
         * cityId and code all return areaCode, so they always match the latest setAreaCode.
         */
        val cityCode: String? get() = provider.areaCode
        val cityId: String? get() = provider.areaCode
        val code: String? get() = provider.areaCode
        /**
         * cityName and name go through getCityName, so they use its district and city fallback.
         */
        val cityName: String? get() = provider.getCityName()
        val name: String? get() = provider.getCityName()
        /**
         * Writable, unlike the other properties. Setting latitude or longitude here changes what
         * the provider's getLatitude and getLongitude return.
         */
        var latitude: String?
            get() = provider.latitude
            set(value) {
                provider.latitude = value
            }
        var longitude: String?
            get() = provider.longitude
            set(value) {
                provider.longitude = value
            }
        /**
         * current, current() and store() all return this same view.
         */
        val current: CityView get() = this

        fun current(): CityView = this
        fun store(): CityView = this
        fun getCurrentCode(): String? = provider.areaCode
    }

    companion object {
        /**
         * Declared before instance, so it already exists when CityView(provider) runs. instance
         * and cityInfo therefore wrap this one provider.
         */
        private val provider = AppContextProvider()

        @JvmField
        val instance = CityView(provider)

        /**
         * The same object as instance, under a second name.
         */
        @JvmField
        val cityInfo = instance

        @JvmStatic
        fun getInstance(): AppContextProvider = provider

        @JvmStatic
        fun get(): AppContextProvider = provider

        @JvmStatic
        fun getCurrent(): AppContextProvider = provider

        @JvmStatic
        fun getCityInfo(): CityView = instance

        fun current(): AppContextProvider = provider
    }
}
