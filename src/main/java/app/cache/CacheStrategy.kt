package app.cache

/**
 * A request's cache settings: the key its response is stored under (null: the request's URL), how
 * long a stored response stays valid in ms (Long.MAX_VALUE: for ever) and the mode.
 */
class CacheStrategy(
    @JvmField var cacheKey: String?,
    @JvmField var cacheValidTime: Long,
    @JvmField var cacheMode: CacheMode,
)
