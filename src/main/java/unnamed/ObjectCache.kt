package unnamed

/** The framework's key-value caches under the name the activity lifecycle handler gives them. */
typealias ObjectCache<K, V> = SimpleMap<K, V>
