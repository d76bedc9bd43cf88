/*
 * Pulls string values out of the ads of the first CommBean in a list. An ad counts when its second
 * field starts with the key plus a fixed decoded suffix, and its first field is then collected.
 * getFirstValue returns the earliest such match, or null when there is none.
 */
package unnamed

class YywHelper {

    companion object {

        fun getFirstValue(yywList: List<CommBean?>?, key: String): String? {
            val values = getValues(yywList, key)
            return values.getOrNull(0)
        }

        /**
         * 从 yyw_list 中获取指定 key 对应的所有 value
         * 规则：second 字段以 key 加固定后缀开头，则取 first 为 value
         */
        fun getValues(yywList: List<CommBean?>?, key: String): List<String> {
            val result: MutableList<String> = ArrayList()
            if (yywList.isNullOrEmpty()) {
                return result
            }

            // Only the first bean is inspected; later beans are ignored. A null first bean, or
            // null ads, gives an empty list.
            val adList = yywList[0]?.ads ?: return result
            for (ad in adList) {
                // Ads with a null second, or a null first, are skipped.
                val second = ad.second ?: continue
                if (second.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val value = ad.first
                    if (value != null) {
                        result.add(value)
                    }
                }
            }
            return result
        }
    }
}
