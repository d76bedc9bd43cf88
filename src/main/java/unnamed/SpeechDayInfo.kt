/*
 * Holds one area's spoken-weather fields as mutable properties; its identity depends on the area
 * code alone.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel

class SpeechDayInfo constructor(private val areaCode: String) {

    var dateText: String? = null
    var timeText: String? = null
    var tempHigh: String? = null
    var tempLow: String? = null
    var weatherText: String? = null
    var windText: String? = null
    var enabled: Boolean = false
    var dayModel: OsSpeechDayModel? = null
    var cityName: String? = null
    var skycon: String? = null
    var isNight: Boolean = false
    var daySkycon: String? = null
    var nightSkycon: String? = null
    var tomorrowDaySkycon: String? = null
    var tomorrowNightSkycon: String? = null

    /**
     * Only areaCode is compared, so two infos for the same area are equal even when every other
     * field differs, and a HashSet keeps just one of them; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechDayInfo) return false

        if (areaCode != other.areaCode) return false

        return true
    }

    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The decoded prefix is followed by areaCode and a closing parenthesis.
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(areaCode)
        sb.append(")")
        return sb.toString()
    }

}
