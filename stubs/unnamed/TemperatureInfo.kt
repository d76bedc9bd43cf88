// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** A speech clip of the SDK for a temperature: the degrees it speaks. */
class TemperatureInfo(val description: String) {
    companion object {
        @JvmStatic
        fun fromValue(value: Int): TemperatureInfo? = TemperatureInfo("${value}度")
    }
}
