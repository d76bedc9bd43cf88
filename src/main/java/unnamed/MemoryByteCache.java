/*
 * Keeps byte arrays in an in-memory LRU cache keyed by the MD5 of the URL. The cache is sized in
 * bytes to one eighth of the VM's maximum heap, so a 256 MB heap allows 32 MB of cached data.
 */
package unnamed;

import com.halomobi.ssp.base.utils.KeyUtil;

/**
 * 内存缓存实现类
 */
public final class MemoryByteCache implements ByteCache {

    public MemoryLruCache<String, byte[]> cache;

    public MemoryByteCache() {
        // 获取最大的运行内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // 设置缓存区域大小,这里设置最大内存的1/8
        cache = new MemoryLruCache<String, byte[]>(maxMemory / 8) {
            @Override
            public final int sizeOf(Object value) {
                // Sizes are counted in bytes so the limit above is a byte budget; each entry
                // weighs its array length.
                return ((byte[]) value).length;
            }
        };
    }

    @Override
    public final byte[] get(String url) {
        return cache.get(KeyUtil.getMD5(url));
    }

    @Override
    public final void put(String url, byte[] image) {
        cache.put(KeyUtil.getMD5(url), image);
    }

    @Override
    public final void clear() {
        cache.evictAll();
    }

}
