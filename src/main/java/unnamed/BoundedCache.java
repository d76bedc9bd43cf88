package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most {@code maxSize} entries that drops the least recently used one first.
 */
public class BoundedCache<K, V> implements SimpleMap<K, V> {
    private final LinkedHashMap<K, V> map;

    public BoundedCache(final int maxSize) {
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > Math.max(1, maxSize);
            }
        };
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return map.remove(key);
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
