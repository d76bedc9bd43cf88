/*
 * Pulls string values out of the ads pairs of the first CommBean in a list, keeping only pairs
 * whose first element starts with a key-based prefix. firstValue is built on collectValues and
 * takes its first match.
 */
package unnamed

class ParserUtils {

    companion object ValueExtractor {
        /**
         * Returns null when the list is null or empty, when there are no ads, or when no pair
         * matches.
         */
        fun firstValue(yywList: List<CommBean>?, key: String): String? {
            return collectValues(yywList,key).getOrNull(0)
        }

        fun collectValues(yywList: List<CommBean>?, key: String): List<String> {
            val values = mutableListOf<String>()
            if (!yywList.isNullOrEmpty()) {
                // Only the first bean is inspected; any later beans in the list are ignored.
                val firstBean = yywList.first()
                val ads = firstBean?.ads
                if (!ads.isNullOrEmpty()) {
                    for (pair in ads) {
                        // Only entries whose first value starts with the key prefix contribute their second value
                        val first = pair.first
                        if (first != null && first.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            // Pairs with a null second value are skipped, so matches keep the
                            // order of ads.
                            pair.second?.let { values.add(it) }
                        }
                    }
                }
            }
            return values
        }
    }
}
