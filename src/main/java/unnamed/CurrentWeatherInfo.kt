/*
 * A data class whose fourteen constructor values define equals, hashCode, copy and toString.
 * areaCode is declared in the body, so it is mutable and left out of all four. hasWeather is true
 * only when skycon is non-null and non-empty. isDayTime and weatherType only read isNight and
 * skycon.
 */
package unnamed

/** Realtime weather of the current city, as the weather service reports it to other modules. */
data class CurrentWeatherInfo(
    val windDirection: String?,
    val windSpeed: Int,
    val pressure: Float,
    val humidity: Float,
    val aqiDesc: String?,
    val skycon: String?,
    val temperature: Double,
    val isNight: Boolean,
    val sunsetTime: Long,
    val sunriseTime: Long,
    val airQualityValue: Double,
    val windTarget: String?,
    val humidityTarget: String?,
    val pressureTarget: String?,
) {
    var areaCode: String? = null

    fun hasWeather(): Boolean = !skycon.isNullOrEmpty()

    fun isDayTime(): Boolean = !isNight

    /** the weather kind (sky condition) */
    val weatherType: String? get() = skycon
}
