package app.cache

/** When a request reads the response cache and when it writes it (CacheStrategyInterceptor). */
enum class CacheMode {
    /** Network only; the cache is neither read nor written. */
    ONLY_NETWORK,

    /** Cache only; a missing or expired entry is an error. */
    ONLY_CACHE,

    /** The cache first; the network when it has no valid entry. */
    READ_CACHE_FAILED_REQUEST_NETWORK,

    /** The network first; the cache when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE,
}
