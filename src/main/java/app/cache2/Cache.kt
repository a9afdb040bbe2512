package app.cache2

/**
 * Kept at runtime so reflection can read it; defaults to CacheType.HASH_MAP.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Cache(val cache: CacheType = CacheType.HASH_MAP)
