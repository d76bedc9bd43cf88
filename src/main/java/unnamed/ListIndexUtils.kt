/*
 * findIndex holds the only loop, and the other functions reuse it or a bounds check. Every
 * function accepts a null list.
 */
package unnamed

/**
 * Small list look-ups for Java callers: the index or the first item that matches, and a safe get.
 */
object ListIndexUtils {
    @JvmStatic
    fun <T> findIndex(list: List<T>?, predicate: (T) -> Boolean): Int {
        if (list == null) return -1
        for (i in list.indices) {
            if (predicate(list[i])) return i
        }
        return -1
    }

    @JvmStatic
    fun <T> indexOfFirst(list: List<T>?, predicate: (T) -> Boolean): Int = findIndex(list, predicate)

    @JvmStatic
    fun <T> findFirst(list: List<T>?, predicate: (T) -> Boolean): T? {
        val index = findIndex(list, predicate)
        // The !! holds because a non-negative index means findIndex saw a non-null list. A match
        // on a null item looks the same as no match.
        return if (index < 0) null else list!![index]
    }

    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? =
        if (list == null || index < 0 || index >= list.size) null else list[index]

    @JvmStatic
    fun <T> getItem(list: List<T>?, index: Int): T? = getOrNull(list, index)
}
