/*
 * Holds one month's display data for an area.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

data class MonthModel(val areaCode: String) {
    var monthModel: OsSpeechMonthModel? = null
    var title: String? = null
    var subtitle: String? = null
    var startValue: Int? = 0
    var endValue: Int? = 0
    var selectedIndex: Int = 0
    var dayNum: Int = 0
    var firstDaySkycon: String? = null
    var firstNightSkycon: String? = null
    var heatUpDays: Int? = null
    var coolDownDays: Int = 0

    /**
     * Equality and hashCode use only areaCode, so models for the same area are equal whatever
     * their mutable fields hold, and they stay findable in hash sets after those fields change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthModel) return false
        return areaCode == other.areaCode
    }

    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + ')'
    }
}
