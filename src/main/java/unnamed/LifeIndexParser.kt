/*
 * Pulls string values from the ads of the list's first element, keeping only entries whose first
 * part starts with the key plus the StringDecoder suffix.
 */
package unnamed

class LifeIndexParser {

    companion object {
        /**
         * 获取第一个值
         */
        fun getFirstValue(yywList: List<CommBean?>?, key: String): String? {
            // Only index 0 of the list is ever read. A null or empty list, null ads or no match
            // all give an empty list, so getFirstValue then returns null.
            return getValues(yywList, key).getOrNull(0)
        }

        /**
         * 获取所有以 key 开头的项对应的值
         */
        fun getValues(yywList: List<CommBean?>?, key: String): List<String> {
            return yywList
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)
                ?.ads
                ?.mapNotNull { ad ->
                    if (ad.first?.startsWith("$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}") == true) {
                        ad.second
                    } else {
                        null
                    }
                }
                ?: emptyList()
        }
    }
}
