/*
 * Enumerates air-quality levels, each carrying a description and a value string, and resolves a
 * level from its description through a map built once when the enum class loads.
 */
package unnamed

import android.text.TextUtils

enum class AirQualityLevel(private val description: String, private val value: String) {
    GOOD("", "good"),
    SATISFACTORY("", "satisfactory"),
    MODERATE("", "moderate"),
    UNHEALTHY("", "unhealthy"),
    VERY_POOR("", "veryPoor"),
    HAZARDOUS("", "hazardous"),
    /**
     * The _SHORT constants reuse the value strings of their full counterparts, so getValue alone
     * cannot tell MODERATE from MODERATE_SHORT.
     */
    MODERATE_SHORT("", "moderate"),
    UNHEALTHY_SHORT("", "unhealthy"),
    VERY_POOR_SHORT("", "veryPoor"),
    HAZARDOUS_SHORT("", "hazardous");

    fun getDescription(): String {
        return description
    }

    fun getValue(): String {
        return value
    }

    companion object {
        private val VALUE_MAP: MutableMap<String?, AirQualityLevel> = HashMap(14)

        /**
         * Filled in declaration order, so when descriptions repeat, the later constant replaces
         * the earlier one.
         */
        init {
            for (value in values()) {
                VALUE_MAP[value.description] = value
            }
        }

        fun fromDescription(desc: String): AirQualityLevel? {
            // Empty input returns null before the map is consulted.
            return if (TextUtils.isEmpty(desc)) {
                null
            } else {
                VALUE_MAP[desc]
            }
        }
    }
}
