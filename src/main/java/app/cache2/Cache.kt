/*
 * Runtime-visible annotation holding a CacheImplementation, HASH_MAP unless one is given.
 */
package app.cache2

import kotlinx.android.extensions.CacheImplementation

@Retention(AnnotationRetention.RUNTIME)
annotation class Cache(val cache: CacheImplementation = CacheImplementation.HASH_MAP)
