/*
 * Process-wide store of parsed Lottie compositions keyed by string and shared through INSTANCE;
 * adding past its capacity evicts the least recently used entry.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ContentCache {

  public static final ContentCache INSTANCE = new ContentCache();

  public static ContentCache getInstance() {
    return INSTANCE;
  }

  /**
   * Keyed LRU cache holding up to 20 entries.
   */
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  public ContentCache() {}

  @Nullable
  public LottieComposition get(@Nullable String cacheKey) {
    // The androidx LruCache throws on a null key, so a null key is answered as a cache miss.
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(@Nullable String cacheKey, LottieComposition composition) {
    // Null keys are dropped for the same reason, leaving the cache unchanged.
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
