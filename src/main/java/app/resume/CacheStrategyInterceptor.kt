/*
 * Applies a CacheStrategy around each OkHttp call: depending on its cache mode, the call is
 * answered from the cache, sent to the network and stored, or answered from the cache after the
 * network throws. The HttpCache comes lazily from RxHttpPlugins on first use.
 */
package app.resume

import app.cache.CacheMode
import app.cache.CacheMode.ONLY_CACHE
import app.cache.CacheMode.ONLY_NETWORK
import app.cache.CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK
import app.cache.CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
import app.cache.CacheStrategy
import app.cache.HttpCache
import app.compat.HttpCompat
import app.exception.CacheReadException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CacheStrategyInterceptor(@JvmField val cacheStrategy: CacheStrategy) : Interceptor {

    val cache: HttpCache by lazy {
        rxhttp.RxHttpPlugins.getCache()
    }

    /**
     * Looks up the entry under the strategy's cache key and drops it once it is older than
     * cacheValidTime milliseconds, with Long.MAX_VALUE meaning no expiry; a 60000 limit and an
     * entry stored 90000 ms ago give null.
     */
    fun readCache(request: Request, cacheValidTime: Long): Response? {
        val response = cache[request, cacheStrategy.cacheKey]
        //如果缓存有效期不是永久有效，还需要判断缓存是否过期
        return if (response == null ||
                cacheValidTime != Long.MAX_VALUE &&  //不是永久有效
                System.currentTimeMillis() - HttpCompat.responseTimeMillis(response) > cacheValidTime // 缓存时间已到
        ) null else response
    }

    fun isCacheModeSet(vararg cacheModes: CacheMode): Boolean {
        val cacheMode = cacheStrategy.cacheMode
        return cacheModes.any { it == cacheMode }
    }

    fun readCacheIfAllowed(request: Request): Response? {
        val cacheMode = ONLY_CACHE
        if (isCacheModeSet(cacheMode, READ_CACHE_FAILED_REQUEST_NETWORK)) {
            val response = readCache(request, cacheStrategy.cacheValidTime)
            if (response != null) return response
            // With ONLY_CACHE, a missing or expired entry is an error rather than a reason to go
            // to the network.
            if (isCacheModeSet(cacheMode)) throw CacheReadException("Cache read failed")
        }
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = readCacheIfAllowed(request)
        if (response != null) return response
        try {
            val newResponse = chain.proceed(request)
            if (isCacheModeSet(ONLY_NETWORK)) return newResponse
            // The caller gets whatever cache.put returns, not newResponse itself.
            return cache.put(newResponse, cacheStrategy.cacheKey)
        } catch (throwable: Throwable) {
            // Network failed: fall back to the cache when the mode allows it
            val networkFailedResponse = if (isCacheModeSet(REQUEST_NETWORK_FAILED_READ_CACHE)) {
                readCache(request, cacheStrategy.cacheValidTime)
            } else null
            if (networkFailedResponse != null) return networkFailedResponse
            // Rethrows the original network failure when fallback is off or no valid cache entry
            // exists.
            throw throwable
        }
    }
}
