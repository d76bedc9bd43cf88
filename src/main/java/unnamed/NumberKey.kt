/*
 * Enum of number keys, each pairing an int id with a display string and a localization resource
 * key. The companion fills a lookup map from every entry once the class loads, and fromId resolves
 * an id back to its entry through that map. Entries are declared as ZERO first, then 59 down to 1,
 * so an entry's ordinal does not equal its id and lookups should go through fromId.
 */
package unnamed

enum class NumberKey(
    private val id: Int,
    private val desc: String,
    private val value: String
) {
    /** zero */
    ZERO(0, "", "num_zero"),

    /** fiftyNine */
    FIFTY_NINE(59, "59", "num_fiftyNine"),

    /** fiftyEight */
    FIFTY_EIGHT(58, "58", "num_fiftyEight"),

    /** fiftySeven */
    FIFTY_SEVEN(57, "57", "num_fiftySeven"),

    /** fiftySix */
    FIFTY_SIX(56, "56", "num_fiftySix"),

    /** fiftyFive */
    FIFTY_FIVE(55, "55", "num_fiftyFive"),

    /** fiftyFour */
    FIFTY_FOUR(54, "54", "num_fiftyFour"),

    /** fiftyThree */
    FIFTY_THREE(53, "53", "num_fiftyThree"),

    /** fiftyTwo */
    FIFTY_TWO(52, "52", "num_fiftyTwo"),

    /** fiftyOne */
    FIFTY_ONE(51, "51", "num_fiftyOne"),

    /** fifty */
    FIFTY(50, "50", "num_fifty"),

    /** fortyNine */
    FORTY_NINE(49, "49", "num_fortyNine"),

    /** fortyEight */
    FORTY_EIGHT(48, "48", "num_fortyEight"),

    /** fortySeven */
    FORTY_SEVEN(47, "47", "num_fortySeven"),

    /** fortySix */
    FORTY_SIX(46, "46", "num_fortySix"),

    /** fortyFive */
    FORTY_FIVE(45, "45", "num_fortyFive"),

    /** fortyFour */
    FORTY_FOUR(44, "44", "num_fortyFour"),

    /** fortyThree */
    FORTY_THREE(43, "43", "num_fortyThree"),

    /** fortyTwo */
    FORTY_TWO(42, "42", "num_fortyTwo"),

    /** fortyOne */
    FORTY_ONE(41, "41", "num_fortyOne"),

    /** forty */
    FORTY(40, "40", "num_forty"),

    /** thirtyNine */
    THIRTY_NINE(39, "39", "num_thirtyNine"),

    /** thirtyEight */
    THIRTY_EIGHT(38, "38", "num_thirtyEight"),

    /** thirtySeven */
    THIRTY_SEVEN(37, "37", "num_thirtySeven"),

    /** thirtySix */
    THIRTY_SIX(36, "36", "num_thirtySix"),

    /** thirtyFive */
    THIRTY_FIVE(35, "35", "num_thirtyFive"),

    /** thirtyFour */
    THIRTY_FOUR(34, "34", "num_thirtyFour"),

    /** thirtyThree */
    THIRTY_THREE(33, "33", "num_thirtyThree"),

    /** thirtyTwo */
    THIRTY_TWO(32, "32", "num_thirtyTwo"),

    /** thirtyOne */
    THIRTY_ONE(31, "31", "num_thirtyOne"),

    /** thirty */
    THIRTY(30, "30", "num_thirty"),

    /** twentyNine */
    TWENTY_NINE(29, "29", "num_twentyNine"),

    /** twentyEight */
    TWENTY_EIGHT(28, "28", "num_twentyEight"),

    /** twentySeven */
    TWENTY_SEVEN(27, "27", "num_twentySeven"),

    /** twentySix */
    TWENTY_SIX(26, "26", "num_twentySix"),

    /** twentyFive */
    TWENTY_FIVE(25, "25", "num_twentyFive"),

    /** twentyFour */
    TWENTY_FOUR(24, "24", "num_twentyFour"),

    /** twentyThree */
    TWENTY_THREE(23, "23", "num_twentyThree"),

    /** twentyTwo */
    TWENTY_TWO(22, "22", "num_twentyTwo"),

    /** twentyOne */
    TWENTY_ONE(21, "21", "num_twentyOne"),

    /** twenty */
    TWENTY(20, "20", "num_twenty"),

    /** nineteen */
    NINETEEN(19, "19", "num_nineteen"),

    /** eighteen */
    EIGHTEEN(18, "18", "num_eighteen"),

    /** seventeen */
    SEVENTEEN(17, "17", "num_seventeen"),

    /** sixteen */
    SIXTEEN(16, "16", "num_sixteen"),

    /** fifteen */
    FIFTEEN(15, "15", "num_fifteen"),

    /** fourteen */
    FOURTEEN(14, "14", "num_fourteen"),

    /** thirteen */
    THIRTEEN(13, "13", "num_thirteen"),

    /** twelve */
    TWELVE(12, "12", "num_twelve"),

    /** eleven */
    ELEVEN(11, "11", "num_eleven"),

    /** ten */
    TEN(10, "10", ""),

    /** nine */
    NINE(9, "9", "num_nine"),

    /** eight */
    EIGHT(8, "8", "num_eight"),

    /** seven */
    SEVEN(7, "7", "num_seven"),

    /** six */
    SIX(6, "6", ""),

    /** five */
    FIVE(5, "5", "num_five"),

    /** four */
    FOUR(4, "4", "num_four"),

    /** three */
    THREE(3, "3", "num_three"),

    /** two */
    TWO(2, "2", "num_two"),

    /** one */
    ONE(1, "1", "num_one");


    /**
     * 本地化文本的 key
     */
    fun getResourceKey(): String {
        return value
    }

    companion object {
        /**
         * Keyed by the nullable Int type so fromId can pass its argument straight in; 170 is only
         * the initial table capacity, larger than the 60 entries it ends up holding.
         */
        private val idMap: MutableMap<Int?, NumberKey> = HashMap(170)

        init {
            for (item in NumberKey.values()) {
                // Each entry is stored under its own id; had two entries shared an id, the one
                // declared later would replace the earlier. Every id from 0 to 59 appears once, so
                // each entry is reachable.
                idMap[item.id] = item
            }
        }

        /**
         * 按 id 查找，id 为 null 时返回 null
         */
        fun fromId(id: Int?): NumberKey? {
            // A null id short-circuits to null, and an id with no entry, such as 60 or -1, also
            // yields null from the map rather than throwing.
            return if (id == null) null else idMap[id]
        }
    }
}
