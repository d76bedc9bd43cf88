/*
 * String-keyed map that splits its entries between two stores by key prefix. Keys starting with
 * KEY_PREFIX go to an unbounded HashMap, and all other keys go to a BoundedCache of the given
 * size. Because every operation applies the same startsWith test, a key is always read, checked
 * and removed in the store it was put into. containsKey, get, put and remove lock on the instance;
 * clear does not.
 */
package unnamed

import java.util.HashMap

class PrefixedCache<V>(size: Int) : SimpleMap<String, V> {
    companion object {
        val HELPER: KeyPrefixHelper = KeyPrefixHelper()
        @JvmField
        val KEY_PREFIX: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmStatic
        fun addPrefix(key: String): String = HELPER.addPrefix(key)
    }

    /**
     * The constructor size bounds only this store; prefixed entries in memoryCache leave only
     * through remove or clear.
     */
    private val fallbackCache: SimpleMap<String, V> = BoundedCache(size)
    private val memoryCache: MutableMap<String, V> = HashMap()

    override fun containsKey(key: String): Boolean = synchronized(this) {
        return if (key.startsWith(KEY_PREFIX)) {
            memoryCache.containsKey(key)
        } else {
            fallbackCache.containsKey(key)
        }
    }

    override fun get(key: String): V? = synchronized(this) {
        return if (key.startsWith(KEY_PREFIX)) {
            memoryCache[key]
        } else {
            fallbackCache[key]
        }
    }

    override fun clear() {
        fallbackCache.clear()
        memoryCache.clear()
    }

    /**
     * Returns the previous value from whichever store the key routes to, or null if there was
     * none.
     */
    override fun put(key: String, value: V): V? = synchronized(this) {
        return if (key.startsWith(KEY_PREFIX)) {
            memoryCache.put(key, value)
        } else {
            fallbackCache.put(key, value)
        }
    }

    override fun remove(key: String): V? = synchronized(this) {
        return if (key.startsWith(KEY_PREFIX)) {
            memoryCache.remove(key)
        } else {
            fallbackCache.remove(key)
        }
    }

    class KeyPrefixHelper {
        fun addPrefix(key: String): String {
            Preconditions4.checkNotNull(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
        }
    }
}
