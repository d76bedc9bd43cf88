/*
 * Enumerates the 24 one-hour slots of a day, each carrying a description and a value string, and
 * lets callers look up a slot by its description. The companion builds a map from description to
 * constant once, when it is initialized, and fromDesc reads that map.
 */
package unnamed

import android.text.TextUtils

/**
 * 类描述：时间类型<br></br>
 */
enum class TimeType(val description: String, val value: String) {
    // (00:00-01:00)
    zeroTime("", "oneTime"),

    // (01:00-02:00)
    oneTime("", "oneTime"),

    // (02:00-03:00)
    twoTime("", "twoTime"),

    // (03:00-04:00)
    threeTime("", "threeTime"),

    // (04:00-05:00)
    fourTime("", "fourTime"),

    // (05:00-06:00)
    fiveTime("", "fiveTime"),

    // (06:00-07:00)
    sixTime("", ""),

    // (07:00-08:00)
    sevenTime("", "sevenTime"),

    // (08:00-09:00)
    eightTime("", "eightTime"),

    // (09:00-10:00)
    nineTime("", "nineTime"),

    // (10:00-11:00)
    tenTime("", ""),

    // (11:00-12:00)
    elevenTime("", "elevenTime"),

    // (12:00-13:00)
    twelveTime("", "twelveTime"),

    // (13:00-14:00)
    thirteenTime("", "thirteenTime"),

    // (14:00-15:00)
    fourteenTime("", "fourteenTime"),

    // (15:00-16:00)
    fifteenTime("", "fifteenTime"),

    // (16:00-17:00)
    sixteenTime("", "sixteenTime"),

    // (17:00-18:00)
    seventeenTime("", "seventeenTime"),

    // (18:00-19:00)
    eighteenTime("", "eighteenTime"),

    // (19:00-20:00)
    nineteenTime("", "nineteenTime"),

    // (20:00-21:00)
    twentyTime("", "twentyTime"),

    // (21:00-22:00)
    twentyoneTime("", "twentyoneTime"),

    // (22:00-23:00)
    twentytwoTime("", "twentytwoTime"),

    // (23:00-24:00)
    twentythreeTime("", "twentythreeTime");

    companion object {
        /**
         * Filled in declaration order, so when two constants share a description the later one
         * holds the key.
         */
        private val valueByDesc: MutableMap<String, TimeType> = HashMap(25)
        init {
            for (direct in values()) {
                valueByDesc[direct.description] = direct
            }
        }

        private fun getValueByDesc(): MutableMap<String, TimeType> {
            return valueByDesc
        }

        /**
         * 根据改时段上前端传递的描述值获取枚举类型
         */
        fun fromDesc(desc: String): TimeType? {
            // A null or empty desc returns null without a lookup, and a description with no entry
            // also yields null.
            return if (TextUtils.isEmpty(desc)) null else getValueByDesc()[desc]
        }
    }


}
