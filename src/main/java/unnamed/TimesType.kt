/*
 * Enumerates 45 constants. Each one pairs a description with a value from times1 to times45, and
 * constants can be looked up by their description.
 */
package unnamed

import android.text.TextUtils

enum class TimesType(val desc: String, val value: String) {

    TIMES1("", "times1"),
    TIMES2("", "times2"),
    TIMES3("", "times3"),
    TIMES4("", "times4"),
    TIMES5("", "times5"),
    TIMES6("", "times6"),
    TIMES7("", "times7"),
    TIMES8("", "times8"),
    TIMES9("", "times9"),
    TIMES10("", "times10"),
    TIMES11("", "times11"),
    TIMES12("", "times12"),
    TIMES13("", "times13"),
    TIMES14("", "times14"),
    TIMES15("", "times15"),
    TIMES16("", "times16"),
    TIMES17("", "times17"),
    TIMES18("", "times18"),
    TIMES19("", "times19"),
    TIMES20("", "times20"),
    TIMES21("", "times21"),
    TIMES22("", "times22"),
    TIMES23("", "times23"),
    TIMES24("", "times24"),
    TIMES25("", "times25"),
    TIMES26("", "times26"),
    TIMES27("", "times27"),
    TIMES28("", "times28"),
    TIMES29("", "times29"),
    TIMES30("", "times30"),
    TIMES31("", "times31"),
    TIMES32("", "times32"),
    TIMES33("", "times33"),
    TIMES34("", "times34"),
    TIMES35("", "times35"),
    TIMES36("", "times36"),
    TIMES37("", "times37"),
    TIMES38("", "times38"),
    TIMES39("", "times39"),
    TIMES40("", "times40"),
    TIMES41("", "times41"),
    TIMES42("", "times42"),
    TIMES43("", "times43"),
    TIMES44("", "times44"),
    TIMES45("", "times45");

    companion object {
        
        /**
         * Filled once when the companion initialises. The 14 is only the starting capacity, and
         * the map grows to fit. When constants share a desc, the later one in declaration order
         * replaces the earlier one.
         */
        internal val descMap = HashMap<String, TimesType>(14)

        init {
            values().forEach { descMap[it.desc] = it }
        }

        @JvmStatic
        fun fromDesc(desc: String): TimesType? = if (TextUtils.isEmpty(desc)) null else descMap[desc]
    }
}
