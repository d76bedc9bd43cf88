/*
 * Null-or-empty checks for collections; both functions give the same result, and one is exposed as
 * a Java static.
 */
package unnamed

object CollectionUtils {

    fun <T> isNullOrEmpty(list: Collection<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun <T> isEmpty(list: Collection<T>?): Boolean {
        return list == null || list.isEmpty()
    }
}
