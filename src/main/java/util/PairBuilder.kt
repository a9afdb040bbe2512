/*
 * Exposes Kotlin's Pair constructor as a static method that Java can call.
 */
package util

/** Builds the key/value pairs the screens hand to bundleOf. */
object PairBuilder {
    @JvmStatic
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
