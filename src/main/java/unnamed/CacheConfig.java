package unnamed;

import android.content.Context;

/**
 * Kind and size of a framework cache (see {@link AppConfig#createCacheProvider}).
 */
public interface CacheConfig {
    /** the cache of created Retrofit services */
    CacheConfig DEFAULT = new CacheConfig() {
        @Override
        public int getCacheType() {
            return 0;
        }

        @Override
        public int getSize(Context context) {
            return 150;
        }
    };

    int getCacheType();

    int getSize(Context context);
}
