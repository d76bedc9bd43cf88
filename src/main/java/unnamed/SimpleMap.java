/*
 * Defines the map operations the caches need, and a CacheBuilder that turns one CacheConfig into a
 * String-keyed cache of any values.
 */
package unnamed;

/**
 * A small key-value cache (the framework's caches: services, extras, activity/fragment caches).
 */
public interface SimpleMap<K, V> {
    boolean containsKey(K key);

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    void clear();

    /** makes the cache for one {@link CacheConfig} */
    interface CacheBuilder {
        SimpleMap<String, Object> build(CacheConfig config);
    }
}
