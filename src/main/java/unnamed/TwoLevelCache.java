/*
 * Byte cache that checks memory first and then disk, copying disk hits into memory; put and clear
 * act on both layers.
 */
package unnamed;

public final class TwoLevelCache implements ByteCache {
    public MemoryByteCache memoryCache = new MemoryByteCache();
    public DiskCache diskCache = new DiskCache();

    @Override
    public final byte[] get(String key) {
        // A miss in both layers returns null and stores nothing.
        byte[] data = memoryCache.get(key);
        if (data == null) {
            data = diskCache.get(key);
            //将磁盘数据写到内存当中
            if (data != null) {
                memoryCache.put(key, data);
            }
        }
        return data;
    }

    @Override
    public final void put(String key, byte[] bytes) {
        // Each put goes to memory first and then to disk.
        memoryCache.put(key,bytes);
        diskCache.put(key, bytes);
    }

    @Override
    public final void clear() {
        memoryCache.clear();
        diskCache.clear();
    }
}
