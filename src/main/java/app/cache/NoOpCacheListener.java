/*
 * Implements the ExoPlayer CacheEvictor interface with empty bodies, so a cache given this evictor
 * removes no spans because of it and ignores every span event.
 */
package app.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

/**
 * An empty implementation of {@link CacheEvictor}.
 */
@Deprecated
public final class NoOpCacheListener implements CacheEvictor {

  @Override
  public void onSpanAdded(Cache cache, CacheSpan span) {
  }

  @Override
  public void onSpanRemoved(Cache cache, CacheSpan span) {
  }

  @Override
  public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
  }

  @Override
  public void onCacheInitialized() {
  }

  @Override
  public void onStartFile(Cache cache, String cacheKey, long position, long length) {
  }

  @Override
  public boolean requiresCacheSpanTouches() {
    // Returning false tells the cache that this evictor does not need touch notifications when
    // spans are read.
    return false;
  }
}
