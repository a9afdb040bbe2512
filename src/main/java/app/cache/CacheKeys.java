package app.cache;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

/**
 * A utility class for getting the cache key of a MediaItem.
 */
public final class CacheKeys {
  // Forces initialization of CacheKeyFactory.
  static {
    // The local is never read. Its only job is the field access, which initializes CacheKeyFactory
    // whenever CacheKeys is initialized. Deleting the line as unused drops that side effect.
    CacheKeyFactory defaultFactory = CacheKeyFactory.DEFAULT;
  }

  /**
   * Returns the cache key of a {@link MessageCenterActivityComponent}. If not specified, returns the uri
   * string of the MediaItem.
   */
  public static String getCacheKey(MediaItem.LocalConfiguration mediaItem) {
    // A custom key wins whenever it is non-null. An empty custom string is still used as the key,
    // not treated as absent.
    String key =  mediaItem.customCacheKey;
    // The fallback means two items with equal uri and no custom key share one cache key. The uri
    // must be non-null here or this throws.
    return key == null ? mediaItem.uri.toString() : key;
  }
}
