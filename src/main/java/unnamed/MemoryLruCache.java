/*
 * Routes LruCache's two-argument sizeOf to an overridable one-argument hook, so maxSize counts
 * entries unless a subclass weighs values.
 */
package unnamed;

import android.util.LruCache;

/**
 * An LRU memory cache whose entries weigh what sizeOf(value) says (1 each unless overridden).
 */
public class MemoryLruCache<K, V> extends LruCache<K, V> {
    public MemoryLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(K key, V value) {
        return sizeOf(value);
    }

    public int sizeOf(Object value) {
        return 1;
    }
}
