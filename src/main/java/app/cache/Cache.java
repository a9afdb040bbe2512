package app.cache;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.IOException;
import java.util.NavigableSet;
import java.util.Set;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations;

/**
 * A cache that allows random access to {@link OnClickClosure span}s of stored resources.
 */
@Deprecated
public interface Cache {

  /** A listener for {@link Cache} changes. */
  interface CacheListener {

    /**
     * Cache entry added.
     *
     * @param cache The source of the event.
     * @param span Added cache span.
     */
    void onSpanAdded(Cache cache, CacheSpan span);

    /**
     * Cache entry removed.
     *
     * @param cache The source of the event.
     * @param span Removed cache span.
     */
    void onSpanRemoved(Cache cache, CacheSpan span);

    /**
     * Cached span touched.
     *
     * @param cache The source of the event.
     * @param oldSpan Old cached span.
     * @param newSpan New cached span touched.
     */
    void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
  }

  /** Thrown when an error is encountered when writing data. */
  class CacheException extends IOException {
    /**
     * Carries only a message. Because this is an IOException, callers that catch IOException also
     * catch it.
     */
    public CacheException(String message) {
      super(message);
    }

    /**
     * Wraps a lower-level failure. The message comes from the cause (its toString()), or is null
     * when the cause is null.
     */
    public CacheException(Throwable cause) {
      super(cause);
    }

    /**
     * Keeps both the caller's message and the underlying failure, so neither is lost when the
     * error is rethrown as a cache error.
     */
    public CacheException(String message, Throwable cause) {
      super(message, cause);
    }
  }

  /** Value for length that indicates that the content length is unbounded. */
  long LENGTH_UNSET = -1;

  /**
   * @return The UID of the cache.
   */
  long getUid();

  /** Releases the cache. This method must be called when the cache is no longer required. */
  @WorkerThread
  void release();

  /**
   * Registers a listener to listen for changes to a given resource.
   *
   * @param listener The listener to add.
   * @return The current spans for the resource.
   */
  NavigableSet<CacheSpan> addListener(String key, CacheListener listener);

  /**
   * Unregisters a listener.
   *
   * @param listener The listener to remove.
   */
  void removeListener(String key, CacheListener listener);

  /**
   * Returns the currently cached spans for a given resource.
   *
   * @param key The key of the resource whose spans are requested.
   * @return The spans.
   */
  NavigableSet<CacheSpan> getCachedSpans(String key);

  /**
   * Returns the keys of all resources in the cache.
   *
   * @return The keys of all resources in the cache.
   */
  Set<String> getKeys();

  /** Returns the amount of bytes currently used by the cache. */
  long getCacheSpace();

  /**
   * Returns the cached spans in the range [position, position + length).
   *
   * <p>Unlike {@link #startReadWriteNonBlocking}, the cache can be locked during the method call.
   *
   * <p>Position and length can have a special value {@link #LENGTH_UNSET} which is interpreted as
   * no boundary for that value.
   *
   * @param key The key of the resource.
   * @param position The position of the required content in the resource.
   * @param length The length of the required content in the resource.
   * @throws InterruptedException If the calling thread is interrupted while waiting.
   * @throws CacheException If an error is encountered.
   */
  @WorkerThread
  CacheSpan startReadWrite(String key, long position, long length)
      throws InterruptedException, CacheException;

  /**
   * This method is similar to {@link #startReadWrite} but it doesn't block if another one or more
   * threads own a lock on the requested content, instead it returns null.
   *
   * @return A span for the requested content, or null if there are one or more other threads
   *     writing to it.
   * @throws CacheException If an error is encountered.
   */
  @Nullable
  @WorkerThread
  CacheSpan startReadWriteNonBlocking(String key, long position, long length) throws CacheException;

  /**
   * Obtains a cache file into which data can be written. Must only be called when holding a
   * corresponding hole {@link OnClickClosure} obtained from {@link #startReadWrite(String, long, long)}.
   *
   * @param key The key of the span being written.
   * @param position The position of the span being written.
   * @param length The maximum length of the span.
   * @return The file into which data should be written.
   * @throws CacheException If an error is encountered.
   */
  @WorkerThread
  File startFile(String key, long position, long length) throws CacheException;

  /**
   * Commits a file into the cache. Must only be called when holding a corresponding hole {@link
   * OnClickClosure} obtained from {@link #startReadWrite(String, long, long)}.
   *
   * @param file A newly written cache file.
   * @param length Length of the committed {@link OnClickClosure} in bytes.
   * @throws CacheException If an error is encountered.
   */
  @WorkerThread
  void commitFile(File file, long length) throws CacheException;

  /**
   * Releases a {@link OnClickClosure} obtained from {@link #startReadWrite(String, long, long)}.
   *
   * @param holeSpan The {@link OnClickClosure} being released.
   */
  @WorkerThread
  void releaseHoleSpan(CacheSpan holeSpan);

  /**
   * Removes a given span from the cache.
   *
   * @param span The span to remove.
   */
  void removeSpan(CacheSpan span);

  /**
   * Removes a given resource from the cache. All spans corresponding to the resource are removed.
   *
   * @param key The key of the resource to remove.
   */
  @WorkerThread
  void removeResource(String key);

  /**
   * Returns whether the whole content of a given resource is fully available within the cache.
   *
   * @return Whether the requested content is fully available.
   */
  boolean isCached(String key, long position, long length);

  /**
   * Returns the length of the cached data block starting from the {@code position} to up to the
   * {@code length} bytes. If the {@code position} isn't cached, it returns {@code -(next hole
   * length)} value.
   */
  long getCachedLength(String key, long position, long length);

  /**
   * Returns content metadata for the given resource.
   *
   * @param key The key of the resource.
   * @return A {@link Property} of the existing or empty if no metadata set yet.
   */
  ContentMetadata getContentMetadata(String key);

  /**
   * Applies {@code mutations} to the {@link Property} for the given resource.
   *
   * @param key The key of the resource.
   * @param mutations Contains mutations to be applied to the metadata.
   * @throws CacheException If an error is encountered.
   */
  @WorkerThread
  void applyContentMetadataMutations(String key, ContentMetadataMutations mutations) throws CacheException;

  /**
   * Returns the amount of bytes that are cached for the specified quantity of content, in bytes,
   * beginning from a particular position.
   *
   * @param key The key of the resource.
   * @param position The start position of the content of interest.
   * @param length The length of the content of interest, or {@link #LENGTH_UNSET} if the length
   *     is unbounded.
   * @return The total number of cached bytes, possibly 0.
   */
  long getCachedBytes(String key, long position, long length);
}
