/*
 * Holds one temperature row. Each getter returns its value, or a decoded fallback when it is null,
 * followed by a decoded suffix.
 */
package unnamed

/** 温度数据 */
data class TemperatureItem(val leftDesc: Int?, private val highTemp: String?, private val lowTemp: String?, val position: Int?) {
    fun getHighTemp() = (highTemp ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getLowTemp() = (lowTemp ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
